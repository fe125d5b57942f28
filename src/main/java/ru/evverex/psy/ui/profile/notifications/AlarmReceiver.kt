/*
 * Handles a broadcast by posting a high-priority reminder notification that opens AppActivity when
 * tapped. onReceive first makes sure the notification channel exists, then builds and posts the
 * notification. It always uses the same fixed ID, so a new broadcast replaces the earlier
 * notification instead of stacking.
 */
package ru.evverex.psy.ui.profile.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R

class AlarmReceiver : BroadcastReceiver() {

    companion object {
        private const val CHANNEL_ID = "task channel"
        private const val NOTIFY_ID = 101
    }

    override fun onReceive(context: Context, intent: Intent?) {

        val poll = intent?.getBooleanExtra("poll", false) ?: false

        // From API 23 the PendingIntent is marked immutable, which Android 12 and later require to
        // be stated. FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent with updated
        // data.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT

        // On Android 8 and later a notification posted to a channel that does not exist is
        // dropped. Creating a channel that already exists does nothing, so calling this on every
        // broadcast is harmless.
        createNotificationChannel(context)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle("Что ты сейчас чувствуешь?")
            .setContentText("Зайди в Дневник эмоций")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0, Intent(
                        context,
                        AppActivity::class.java
                    ), flags
                )
            )
        NotificationManagerCompat.from(context).notify(NOTIFY_ID, builder.build())


    }

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, "Psy", NotificationManager.IMPORTANCE_HIGH)
            channel.description = ""
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
