/*
 * Updates user info where only session_token is required, while the language, timezone, device,
 * app, premium, version and notification-state fields default to null when left out.
 */
package ru.evverex.psy.remote.models.body

class UpdateUserInfo(
    val lang: String? = null,
    val open_app: String? = null,
    val timezone: String? = null,
    val session_token: String,
    val phone_model: String? = null,
    val app: AppInfo? = null,
    val premium_app: PremiumApp? = null,
    val device_token: DeviceToken? = null,
    val version: Version? = null,
    val sys_notifications_state: Int? = null
)
