/*
 * Category title plus a mutable selected flag that sets its row's background.
 */
package ru.evverex.psy.ui.programs

data class CategorySelected(
    val title: String,
    var isSelected: Boolean
)
