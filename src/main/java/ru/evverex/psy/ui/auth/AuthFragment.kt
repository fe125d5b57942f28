package ru.evverex.psy.ui.auth

/**
 * Kept equal to the AuthViewModel copies so both read the same subscription.
 */
private const val ACTIVE_STATUS_SUBS = "active"

private const val NAME_APP = "psy"
