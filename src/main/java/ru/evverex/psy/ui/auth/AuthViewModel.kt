/*
 * Runs the remote sign-in calls for the auth screen. The email and password path saves the session
 * into Prefs itself and reports through two LiveData values: errorOrSuccessEvent for one-off
 * outcomes and errorState for error dialogs. The Google token path hands the returned user to the
 * caller's lambda instead. Both values are set with .value, so the repository callbacks have to
 * arrive on the main thread.
 */
package ru.evverex.psy.ui.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.UIException
import ru.evverex.psy.remote.models.body.AuthBody
import ru.evverex.psy.remote.models.body.GoogleToken
import ru.evverex.psy.remote.models.response.UserResp
import ru.evverex.psy.ui.auth.error.AuthErrorState
import ru.evverex.psy.utils.Prefs

private const val ACTIVE_STATUS_SUBS = "active"

private const val NAME_APP = "psy"

class AuthViewModel(context: Context) : ViewModel() {
    private val repo = RepositoryRemote.get()
    private val prefs = Prefs(context)

    /**
     * None on success, InternalServerError for HTTP 500, and UnexpectedError with a message
     * otherwise.
     */
    val errorState = MutableLiveData<AuthErrorState>()
    /**
     * Empty string on success, and AUTH_ERROR or a server message on failure; the fragment resets
     * it to null after handling.
     */
    val errorOrSuccessEvent = MutableLiveData<String>()

    companion object {
        const val AUTH_ERROR = "AUTH_ERROR"
    }


    fun auth(email: String, password: String) {
        repo.auth(AuthBody(email, password), {
            // setValue notifies active observers at once, so the fragment starts navigating before
            // the session below is stored.
            errorOrSuccessEvent.value = ""
            errorState.value = AuthErrorState.None
            prefs.session_token = it.data.session_token
            prefs.user_id = it.data.id
            prefs.user_email = it.data.email.orEmpty()

            // Premium only when this app's subscription has a duration and is active
            prefs.isPremiumSite =
                !(it.data.typePremium[NAME_APP]?.subscriptionDuration.isNullOrBlank() || it.data.typePremium[NAME_APP]?.status != ACTIVE_STATUS_SUBS)
        }, {
            it.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(it)
            when (it) {
                is UIException -> {
                    // Assumes at least one error entry; the first one's message feeds both values.
                    it.errors[0].error.message
                    it.errors[0].error.status
                    it.errors.joinToString {
                        it.error.status
                    }

                    errorOrSuccessEvent.value = it.errors[0].error.message
                    errorState.value = AuthErrorState.UnexpectedError(it.errors[0].error.message)
                }
                is HttpException -> {
                    errorOrSuccessEvent.value = AUTH_ERROR
                    errorState.value = when (it.code()) {
                        // For example, 500 gives InternalServerError, while 401 gives
                        // UnexpectedError with the exception message.
                        500 /*Internal Server Error*/ -> AuthErrorState.InternalServerError
                        else -> AuthErrorState.UnexpectedError(it.message ?: "")
                    }
                }
                else -> {
                    errorOrSuccessEvent.value = AUTH_ERROR
                    errorState.value = AuthErrorState.UnexpectedError(it.message ?: "")
                }
            }
        })
    }

    fun authGoogle(googleToken: String, user: (UserResp) -> Unit) {
        // Failures are only printed, so the caller's lambda runs on success alone.
        try {
            repo.authGoogle(GoogleToken(googleToken), {
                user.invoke(it.data)
            }, {
                it.printStackTrace()
            })
        } catch (e: Exception) {

        }
    }
}
