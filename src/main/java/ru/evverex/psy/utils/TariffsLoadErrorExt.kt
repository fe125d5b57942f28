/*
 * Picks the text shown when tariffs fail to load. Offline devices and IO-type errors get the
 * no-internet string, and everything else gets the empty-premiums string.
 */
package ru.evverex.psy.utils

import android.content.Context
import ru.evverex.psy.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private fun Throwable.isNetworkProblem(): Boolean =
    this is IOException ||
        this is UnknownHostException ||
        this is SocketTimeoutException ||
        this is ConnectException

fun Context.shouldShowPremiumsNetworkError(error: Throwable?): Boolean {
    if (!isOnlineNetwork()) return true
    // Once past the connectivity check, a null error returns false, so the empty-premiums text is
    // shown.
    val cause = error ?: return false
    return cause.isNetworkProblem()
}

fun Context.tariffsLoadErrorMessage(error: Throwable?): String =
    if (shouldShowPremiumsNetworkError(error)) {
        getString(R.string.tariffs_no_internet)
    } else {
        getString(R.string.ref_custom_premiums_empty)
    }
