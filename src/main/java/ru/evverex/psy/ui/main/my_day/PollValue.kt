/*
 * Holds a value's display name and its drawable resource id for the icon.
 */
package ru.evverex.psy.ui.main.my_day

class PollValue(
    val name: String,
    val icon: Int
)
