/*
 * Holds the poll list for the main screen and sends the user's language, timezone and session
 * token to the server, together with fixed app and device values.
 */
package ru.evverex.psy.ui.main

import androidx.lifecycle.LiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Poll
import ru.evverex.psy.remote.models.body.AppInfo
import ru.evverex.psy.remote.models.body.UpdateUserInfo

class MainViewModel  : BaseRemoteViewModel() {

    private val repo: Repository = Repository.get()


    /**
     * Assigned only by getListPolls; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var polls: LiveData<List<Poll>>

    fun getListPolls() {
        // Each call replaces the LiveData instance, so observers must attach after this call to
        // see the new one.
        polls = repo.getListPolls()
    }


    fun updateUserInfo(lang:String, timezone:String, sessionToken:String){
        repoRemote.updateUserInfo(
            UpdateUserInfo(
                lang = lang,
                open_app = "psy",
                timezone = timezone,
                session_token = sessionToken,
                phone_model = "android",
                app = AppInfo("psy")
            ),
            {

            },{

            }
        )
    }



}
