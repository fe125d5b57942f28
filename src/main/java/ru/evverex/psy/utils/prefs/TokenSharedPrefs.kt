/*
 * Wraps one private preferences file with three typed properties; each getter reads a stored value
 * and each setter writes it asynchronously with apply.
 */
package ru.evverex.psy.utils.prefs

import android.content.Context

class TokenSharedPrefs(context: Context) {
    private val sharedPrefs = context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE)

    var session_token
        get() = sharedPrefs.getString("session_token", "") ?: ""
        set(value) = sharedPrefs.edit().putString("session_token", value).apply()

    var durationDiscount
        get() = sharedPrefs.getLong("duration_discount", -1)
        set(value) = sharedPrefs.edit().putLong("duration_discount", value).apply()

    var isRepeate
        get() = sharedPrefs.getBoolean("IS_REPEATE", false)
        set(value) = sharedPrefs.edit().putBoolean("IS_REPEATE", value).apply()
}
