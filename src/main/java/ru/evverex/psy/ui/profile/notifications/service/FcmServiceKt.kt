/*
 * Logging tag used by FcmService, plus the discount marker value.
 */
package ru.evverex.psy.ui.profile.notifications.service

internal const val TAG = "FCMService"
private  const val  DISCOUNT = "discount_android"
