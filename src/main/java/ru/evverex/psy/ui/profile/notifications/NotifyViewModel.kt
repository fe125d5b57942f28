/*
 * Loads a user's notifications into LiveData and sends state changes for single notifications
 * through repoRemote.
 */
package ru.evverex.psy.ui.profile.notifications

import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.NotificationUpdateBody
import ru.evverex.psy.remote.models.body.UserId
import ru.evverex.psy.remote.models.response.NotificationsResp

class NotifyViewModel : BaseRemoteViewModel() {

    var notifications = MutableLiveData<List<NotificationsResp>>()

    /**
     * Only a successful fetch replaces the list; errors are ignored, so observers keep the
     * previous value.
     */
    fun getNotifications(userId: String) {
        repoRemote.getNotifications(UserId(user_id = userId),
            success = { notifications.value = it }, error = {})
    }

    /**
     * The result is discarded and the list is not refetched, so notifications changes only on the
     * next getNotifications call.
     */
    fun updateNotificationState(notificationId: String, state: String) {
        repoRemote.updateNotifications(body = NotificationUpdateBody(
            notification_id = notificationId, state = state), success = {}, error = {})
    }
}
