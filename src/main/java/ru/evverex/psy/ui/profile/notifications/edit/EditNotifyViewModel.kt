/*
 * Holds the notification list for the edit screen and passes create, fetch, update and delete
 * requests to the remote repository. Each request's Closeable handle is kept so that onCleared can
 * close it when the ViewModel is destroyed.
 */
package ru.evverex.psy.ui.profile.notifications.edit

import androidx.lifecycle.MutableLiveData

import java.io.Closeable

import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.NotificationBody
import ru.evverex.psy.remote.models.body.NotificationUpdateBody
import ru.evverex.psy.remote.models.body.NotificationsSingleBody
import ru.evverex.psy.remote.models.body.UserId
import ru.evverex.psy.remote.models.response.NotificationsResp

class EditNotifyViewModel : BaseRemoteViewModel() {
    /**
     * Handles are only ever added, so the list grows with every request until onCleared.
     */
    private val requestHandles = ArrayList<Closeable>()

    val notifications = MutableLiveData<List<NotificationsResp>>()
    fun createNotification(notificationBody: NotificationBody){
        requestHandles.add(repoRemote.createNotification(notificationBody, {  }, {  }))
    }
    fun getNotifications(userId: String)   {
        requestHandles.add(repoRemote.getNotifications(UserId(userId), {
            // Only this success callback does anything; setting value on LiveData is allowed only
            // on the main thread, so this depends on the callback arriving there.
            notifications.value = it
        }, { }))
    }

    override fun onCleared() {
        super.onCleared()
        requestHandles.forEach { it.close() }}

    fun deleteNotification(id: String) {
        requestHandles.add(repoRemote.deleteNotification(NotificationsSingleBody(notification_id = id),{  },{}))

    }

    fun updateNotification(
        notificationId : String,
        title: String,
        description: String,
        time: String,
        timeZone: String,
        weekDays:String){
        // The parameters map directly onto the body's snake_case fields, and weekDays is passed
        // through unchanged as a single string.
        requestHandles.add(repoRemote.updateNotifications(NotificationUpdateBody(notification_id = notificationId,
            time = time, timezone = timeZone, week_day = weekDays, notice_title = title, notice_text = description),{},{}))

    }
}
