/*
 * Gives view models a shared remote repository and a user LiveData that getUser fills with a pair:
 * the response and null on success, or null and the error on failure.
 */
package ru.evverex.psy.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.UserResp

open class BaseRemoteViewModel : ViewModel() {
    val repoRemote = RepositoryRemote.get()
    /**
     * Holds no value until the first getUser callback fires.
     */
    var user = MutableLiveData<Pair<UserResp?, Throwable?>>()

    fun getUser(body: SessionToken) {
        repoRemote.getUser(
            body = body,
            success = {
                user.value = Pair(it, null)
                Log.d("user.value", "user.value = ${user.value}")
            },
            error = {
                it.printStackTrace()
                user.value = Pair(null, it)
            })
    }

}
