package ru.evverex.psy.ui.balance

/**
 * Top-level private, so only this file can see it.
 */
private const val TAG = "HelperFragment"
