/*
 * One row of the hello list: a drawable resource id and its text.
 */
package ru.evverex.psy.ui.auth.superonbording

data class SuperOnBordingHelloItem(
    val icon: Int,
    val text: String
)
