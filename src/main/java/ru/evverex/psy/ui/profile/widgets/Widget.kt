package ru.evverex.psy.ui.profile.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow

/**
 * Home-screen widget: the layout chosen in SetWidgetFragment; every part of it opens the app.
 */
class Widget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val prefs = Prefs(context)
        val views = RemoteViews(context.packageName, LAYOUTS[prefs.widgetPosition.value ?: 0])
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, AppActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Ids missing from the chosen layout are skipped when the views are applied.
        CLICKABLE.forEach { views.setOnClickPendingIntent(it, open) }
        val pro = isProNow(prefs)
        views.setViewVisibility(R.id.pro_message_container, if (pro) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.pro_message_text, if (pro) View.GONE else View.VISIBLE)
        // The texts of the exercise picked for the widget, one at a time.
        (context.applicationContext as? AppApplication)?.exTexts?.value?.randomOrNull()
            ?.let { views.setTextViewText(R.id.emergency_container_1, it) }
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    companion object {
        val LAYOUTS = intArrayOf(R.layout.widget_diary_and_poll, R.layout.widget_breath, R.layout.widget_antistress)
        private val CLICKABLE = intArrayOf(
            R.id.diary_container, R.id.poll_container, R.id.all, R.id.antistress_container,
            R.id.concentration_container, R.id.morning_container, R.id.sleep_container,
            R.id.breathing_container, R.id.diary_container_antistress, R.id.emergency_container,
            R.id.five_senses_container, R.id.pro_message_container
        )
    }
}
