/*
 * Backs the profile screen by passing local statistics queries straight to Repository and sending
 * remote requests through repoRemote, which is not declared in this class. Remote calls take
 * success and error callbacks, and their results land in the banners and notifications LiveData
 * for the UI to observe. setReferredBy is the only method that uses viewModelScope; it reports
 * back through the callbacks the caller passes in.
 */
package ru.evverex.psy.ui.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.remote.models.body.NotificationBody
import ru.evverex.psy.remote.models.body.ReferredByBody
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.remote.models.body.UserId
import ru.evverex.psy.remote.models.body.content.FilterContent
import ru.evverex.psy.remote.models.response.NotificationsResp
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.Prefs

class ProfileViewModel(val prefs: Prefs) : BaseRemoteViewModel() {

    private val repo = Repository.get()

    /**
     * Filled only by loadContentBanners, and only when a request succeeds; it stays empty until
     * then.
     */
    var banners = MutableLiveData<List<ElementContent>>()

    /**
     * Set only when getNotifications succeeds, so after a failed call it keeps its previous list.
     */
    var notifications = MutableLiveData<List<NotificationsResp>>()

    /**
     * The day count goes to Repository unchanged; each statistic has a days form and a date-range
     * form with the same result type.
     */
    fun statisticEmo(days: Int): List<Repository.StatisticModel> =
        repo.statisticEmotions(days)

    fun statisticEmoRange(startDate: LocalDate, endDate: LocalDate): List<Repository.StatisticModel> =
        repo.statisticEmotionsInRange(startDate, endDate)

    fun statisticEx(days: Int): List<TypeEx> = repo.statisticEx(days)

    fun statisticExRange(startDate: LocalDate, endDate: LocalDate): List<TypeEx> =
        repo.statisticExRange(startDate, endDate)

    fun statisticPoll(days: Int) = repo.getStatisticPoll(days)

    fun statisticPollRange(startDate: LocalDate, endDate: LocalDate) =
        repo.getStatisticPollRange(startDate, endDate)

    /**
     * isPushOn is sent as sys_notifications_state; success does nothing and errors are only
     * printed, so the caller never learns the outcome.
     */
    fun updateSysNotify(sessionToken: String, isPushOn: Int) {
        repoRemote.updateUserInfo(
            UpdateUserInfo(
                session_token = sessionToken,
                sys_notifications_state = isPushOn
            ),
            success = {

            },
            error = { exception ->
                exception.printStackTrace()
            }
        )
    }

    /**
     * The response is ignored; a failure is only printed.
     */
    fun createNotification(notificationBody: NotificationBody) {
        repoRemote.createNotification(
            body = notificationBody,
            success = { userResp ->
            },
            error = { exception ->
                exception.printStackTrace()
            }
        )
    }

    /**
     * The error callback is empty, so failures leave notifications unchanged and are not logged.
     */
    fun getNotifications(userId: String) {
        repoRemote.getNotifications(
            body = UserId(user_id = userId),
            success = { notificationList ->
                notifications.value = notificationList
            },
            error = { exception ->

            }
        )
    }

    fun loadContentBanners(token: String, lang: String) {
        // Only "ru" and "en" load banners; any other language leaves banners unchanged. Both
        // branches send the same Russian type, with only lang differing.
        if (lang == "ru") {
            // Example: content whose texts are [a, b] and [c] flattens to [a, b, c], reverses to
            // [c, b, a], then keeps only items whose is_premium is false (null also drops). A null
            // content gives an empty list.
            repoRemote.getContents(
                FilterContent(
                    session_token = token,
                    app = "Avocado",
                    lang = lang,
                    type = "Баннеры в PSY"
                ),
                success = { resp ->
                    banners.value = resp.content?.mapNotNull { it.texts }
                        ?.flatten()
                        ?.reversed()
                        ?.filter { it.is_premium == false } ?: emptyList()
                },
                error = {
                    Log.e("ViewModel", "Error", it)
                }
            )
        } else if (lang == "en") {
            // Same request and same mapping as the "ru" branch.
            repoRemote.getContents(
                FilterContent(
                    session_token = token,
                    app = "Avocado",
                    lang = lang,
                    type = "Баннеры в PSY"
                ),
                success = { resp ->
                    banners.value = resp.content?.mapNotNull { it.texts }
                        ?.flatten()
                        ?.reversed()
                        ?.filter { it.is_premium == false } ?: emptyList()
                },
                error = {
                    Log.e("ViewModel", "Error", it)
                }

            )
        }
    }

    /**
     * Applies a friend's referral code, then reloads the user so the referral block shows it.
     */
    fun setReferredBy(code: String, onStart: () -> Unit, onComplete: (Boolean, Throwable?) -> Unit) {
        // Runs before the coroutine starts, so the caller can show progress before the request is
        // sent.
        onStart()
        viewModelScope.launch {
            // runCatching turns any exception from the call into error, so the coroutine goes on
            // to report the outcome.
            val error = runCatching { repoRemote.setReferredBy(prefs.session_token, ReferredByBody(code, "psy")) }
                .exceptionOrNull()
            // The user is reloaded only after the code is accepted.
            if (error == null) getUser(SessionToken(prefs.session_token))
            // Receives (true, null) on success or (false, exception) on failure.
            onComplete(error == null, error)
        }
    }
}
