package ru.evverex.psy.ui.profile

/**
 * File-private constants, so no other file in this package can reference them.
 */
private const val ACTIVE_STATUS_SUBS = "active"
private const val NAME_APP = "psy"
