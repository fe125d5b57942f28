/*
 * Bundles a sphere with its selection count, percent and rating text.
 */
package ru.evverex.psy.ui.auth.superonbording

data class SuperPollResult(
    val sphere: Sphere,
    val selectedCount: Int,
    val totalCount: Int,
    val percent: Int,
    val ratingText: String,
)
