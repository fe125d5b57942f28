/*
 * Plain holder for one onboarding slide: an image resource, a title and a description.
 */
package ru.evverex.psy.ui.auth.superonbording

data class OnboardingPage(
    val imageRes: Int,
    val title: String,
    val description: String
)
