package ru.evverex.psy.ui.main

/**
 * File-private, so these do not clash with the public PSY and PHONE_MODEL in HomeViewModel.kt.
 */
private const val ACTIVE_STATUS_SUBS = "active"
private const val NAME_APP = "psy"
