/*
 * Sends profile edits and account actions for the current user through the repository. Each method
 * builds a request body and passes success and error callbacks. Only uploadPhoto passes a result
 * back to its caller, through onUploaded. Other methods drop failures or only print their stack
 * trace.
 */
package ru.evverex.psy.ui.profile.edit

import android.net.Uri
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.DeviceToken
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.remote.models.body.UserBody

class EditViewModel : BaseRemoteViewModel() {

    /**
     * Repository instance taken once per view model from RepositoryRemote.get().
     */
    private val repo = RepositoryRemote.get()

    fun editProfile(name: String, sessionToken: SessionToken) {

        // Only the name and session token are set. Success and failure are both ignored.
        repo.updateUser(
            UserBody(
                session_token = sessionToken.session_token,
                name = name
            ),
            success = {},
            error = {}
        )
    }

    fun uploadPhoto(
        image: Uri,
        email: String,
        token: String,
        onUploaded: (String) -> Unit
    ) {
        // onUploaded is called only on success with image_link; on failure it is never called.
        repo.uploadImage(
            image = image,
            email = email,
            token = token,
            success = {
                onUploaded.invoke(it.image_link)
            },
            error = {

            }
        )

    }

    fun editPassword(password: String, sessionToken: SessionToken) {

        // Same updateUser call as editProfile, but the body carries only the password and the
        // session token.
        repo.updateUser(
            UserBody(
                password = password,
                session_token = sessionToken.session_token
            ),
            success = {},
            error = {}
        )
    }

    /**
     * Logout sends an updateUserInfo request for this session with DeviceToken(""). Its result
     * isn't returned, and errors are only printed.
     */
    fun logOut(sessionToken: String) {

        repo.updateUserInfo(
            UpdateUserInfo(
                session_token = sessionToken,
                device_token = DeviceToken(""),
            ),
            success = {},
            error = {
                it.printStackTrace()
            }
        )
    }

    /**
     * The session token is wrapped in SessionToken as the request body. Success does nothing here,
     * so callers get no signal when the deletion completes.
     */
    fun deleteUser(sessionToken: String) {

        repo.deleteUser(
            body = SessionToken(sessionToken),
            success = {

            },
            error = {
                it.printStackTrace()
            }
        )
    }
}
