/*
 * Holds one onboarding list row: an image resource id and its text.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one

class ItemsBoardingDark(
    val icon: Int,
    val text: String
)
