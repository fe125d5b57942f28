/*
 * Parcelable copy of OnboardingPage so a page can travel in a Bundle; the secondary constructor
 * copies each field across.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingPageParcelable(
    val imageRes: Int,
    val title: String,
    val description: String
) : Parcelable {
    constructor(page: OnboardingPage) : this(
        page.imageRes,
        page.title,
        page.description
    )
}
