package ru.evverex.psy.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import java.time.LocalDate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Настройки приложения в SharedPreferences; ключ = имя свойства. */
class Prefs(context: Context) {
    private val sp = context.getSharedPreferences("prefs_app", Context.MODE_PRIVATE)

    private class Pref<T>(val get: SharedPreferences.(String) -> T, val put: SharedPreferences.Editor.(String, T) -> Unit) :
        ReadWriteProperty<Prefs, T> {
        override fun getValue(thisRef: Prefs, property: KProperty<*>) = thisRef.sp.get(property.name)
        override fun setValue(thisRef: Prefs, property: KProperty<*>, value: T) =
            thisRef.sp.edit().apply { put(property.name, value) }.apply()
    }

    private fun str() = Pref({ getString(it, "") ?: "" }, { k, v -> putString(k, v) })
    private fun bool() = Pref({ getBoolean(it, false) }, { k, v -> putBoolean(k, v) })
    private fun int() = Pref({ getInt(it, 0) }, { k, v -> putInt(k, v) })
    private fun long() = Pref({ getLong(it, 0) }, { k, v -> putLong(k, v) })

    var session_token by str()
    var user_id by str()
    var user_email by str()
    var langApp by str()

    var isPremiumSite by bool()
    var isPremiumPromo by bool()
    var isPremiumBilling by bool()
    var isRuStore by bool()
    var password by bool()

    /** Дата ввода промокода; null — промокода нет. */
    var promocode: LocalDate?
        get() = sp.getString("promocode", null)?.let(LocalDate::parse)
        set(value) = sp.edit().putString("promocode", value?.toString()).apply()

    var isDarkMode by bool()
    var isLanscapeScreen by bool()
    var isShowUseCase by bool()
    var showOnBoarding by bool()
    var create_first_notifications by bool()

    var isAiAnalisys by bool()
    var hasActiveCourse by bool()
    var emotionDiaryCounts by int()
    var levelEnergyCount by int()
    var lastDateAiPersonal by long()

    var lastRatingAsked by long()
    var appRated by bool()
    var rustoreRatingPromptShown by bool()

    var firstBalance by bool()
    var valuesBalance by str()
    var targetBalance by str()
    var targetRecommendation by str()
    var timeRecommendation by long()

    var songRawId by int()

    var psychologistReferralCode by str()
    var userReferralCode by str()
    var referralFriendCodeApplied by bool()
    var referralFriendsInvitedCount by int()

    val widgetPosition = live("widgetPosition") { sp.getInt(it, 0) }
    val exIdForWidget = live("exIdForWidget") { sp.getLong(it, 0) }

    /**
     * LiveData, следящая за ключом key: новое значение приходит при каждой записи в настройки.
     * SharedPreferences держит слушателя слабо, поэтому активные LiveData хранятся в [active].
     */
    private fun <T> live(key: String, read: (String) -> T): LiveData<T> = object : LiveData<T>(read(key)) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k -> if (k == key) value = read(key) }
        override fun onActive() {
            active += this
            sp.registerOnSharedPreferenceChangeListener(listener)
        }
        override fun onInactive() {
            active -= this
            sp.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private companion object {
        val active = mutableSetOf<LiveData<*>>()
    }
}

fun Prefs.isProNow() = isProNow(this)
