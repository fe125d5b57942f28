/*
 * Makes each subclassing activity use the language saved in Prefs, falling back to the system
 * language when none is saved. Android calls attachBaseContext before onCreate, so resources load
 * in that language.
 */
package ru.evverex.psy

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import ru.evverex.psy.utils.Prefs
import java.util.Locale

/**
 * Базовая Activity, применяющая язык приложения из настроек
 */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        val prefs = newBase?.let { Prefs(newBase) }
        val lang = prefs?.langApp?.ifEmpty { Resources.getSystem().configuration.locale.language }
        val locale = Locale(lang)
        val config = newBase?.resources?.configuration
        val newConfig = Configuration(config)
        // Also changes the process-wide default locale, so formatting outside these resources
        // follows the same language.
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        super.attachBaseContext(
            newBase?.createConfigurationContext(newConfig) ?: newBase
        )
    }
}
