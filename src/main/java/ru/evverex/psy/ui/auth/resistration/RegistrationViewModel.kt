/*
 * Sends a registration request through the remote repository and turns the outcome into two
 * LiveData values that a screen observes. On success the session token, user id and email are
 * saved in Prefs and the completion event carries an empty string. On failure the event carries
 * either the server's message or REGISTRATION_ERROR, and errorState gets a matching
 * AuthErrorState. Both callbacks assign value directly, which LiveData accepts only on the main
 * thread.
 */
package ru.evverex.psy.ui.auth.resistration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.UIException
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.ui.auth.error.AuthErrorState
import ru.evverex.psy.utils.Prefs

class RegistrationViewModel(context: Context) : ViewModel() {

    private val repo = RepositoryRemote.get()
    private val prefs = Prefs(context)

    val errorState =
        MutableLiveData<AuthErrorState>(AuthErrorState.None)
    /**
     * An empty string means success; any other value is a server error message or
     * REGISTRATION_ERROR.
     */
    val isCompleteEvent = MutableLiveData<String>()

    fun registration(name: String, email: String, password: String) = repo.registration(
        RegistrationBody(email, password, name),
        {
            it.success
            isCompleteEvent.value = ""
            errorState.value = AuthErrorState.None
            prefs.session_token = it.data.session_token
            prefs.user_id = it.data.id
            // A null email is stored as an empty string.
            prefs.user_email = it.data.email ?: ""

        },
        { err ->
            err.printStackTrace()

            FirebaseCrashlytics.getInstance().recordException(err)
            // Assumes errors holds at least one entry: index 0 supplies the text for both the
            // event and the error state.
            if (err is UIException) {
                err.errors[0].error.message
                err.errors[0].error.status
                err.errors.joinToString { it.error.status }
                isCompleteEvent.value = err.errors[0].error.message
                errorState.value =
                    AuthErrorState.UnexpectedError(err.errors[0].error.message)
            } else {
                if (err is HttpException) {
                    isCompleteEvent.value = REGISTRATION_ERROR
                    // Status 500 maps to InternalServerError; any other HTTP code carries the
                    // exception message, or an empty string when it is null.
                    if (err.code() == 500) {
                        errorState.value =
                            AuthErrorState.InternalServerError
                    } else {
                        errorState.value =
                            AuthErrorState.UnexpectedError(err.message ?: "")
                    }

                } else {
                    // Failures that are neither UIException nor HttpException, such as network
                    // errors, get the same generic event.
                    isCompleteEvent.value = REGISTRATION_ERROR
                    errorState.value =
                        AuthErrorState.UnexpectedError(err.message ?: "")
                }

            }


        }
    )

    companion object {
        const val REGISTRATION_ERROR = "REGISTRATION_ERROR"
    }

}
