package ru.evverex.psy.ui.profile.notifications.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.DeviceToken
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.utils.prefs.TokenSharedPrefs

/**
 *The FirebaseMessagingService is used to enable FCM in app.
 * */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FcmService : FirebaseMessagingService() {
    private val repo = RepositoryRemote.get()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val sessionShared = TokenSharedPrefs(this)
         // The new FCM token is paired with the stored session token; both callbacks are empty, so
         // a failed upload is not retried here.
         repo.updateUserInfo(UpdateUserInfo(deviceToken = DeviceToken(token), sessionToken = sessionShared.session_token ),{},{})
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        val sessionShared = TokenSharedPrefs(this)

        // Проверка на то, содержит ли сообщение данные.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            // Matches when any data value equals this text, whatever its key.
            if(remoteMessage.data.containsValue("discount_android"))   {
                createNotification(
                    title = getString(R.string.selfcare_important),
                    text = getString(R.string.text_notification_content),
                    picture = BitmapFactory.decodeResource(this.resources, R.drawable.pick_pay_wall_50))
                // Saved after the notification is built, so this time can be a few milliseconds
                // later than the one put into the intent.
                sessionShared.durationDiscount = System.currentTimeMillis()
            }
        }

        // Проверка на то, содержит ли сообщение полезную нагрузку уведомления.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * Declared on Context, so inside it this is the receiver, here the service itself.
     */
    fun Context.createNotification(title: String, text: String, picture: Bitmap? = null) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //Если версия андроида 8 и выше создаем канал уведомлений и устанавливаем приоритет
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Уведомления", importance)

            // Creating a channel whose id already exists changes nothing, so repeating this on
            // every message is harmless.
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(this,  AppActivity::class.java).apply {
            putExtras(bundleOf("KEY_OPEN_SCREEN" to "SCREEN_DISCOUNT",
                "DURATION_DISCOUNT" to System.currentTimeMillis()))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, so tapping an older one opens with the newest extras.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(AppApplication.appContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_hand_holding_heart)
            .setContentIntent(pendingIntent)

        if (picture != null) {
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(picture)
            )
        }
        // A random id keeps each message as its own notification instead of replacing the last
        // one.
        val notificationId = Random().nextInt()
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "psyChannel_1"
    }

}
