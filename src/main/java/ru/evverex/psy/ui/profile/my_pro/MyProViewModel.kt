/*
 * Sends an auto-payment change for the user to the remote repository and exposes the confirmed
 * result as observable LiveData. editAutoPayment nests the flag in TypePremiumPsy inside a
 * UserBody with the session token, and autoPaymentState changes only in the success callback.
 */
package ru.evverex.psy.ui.profile.my_pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.Autopaymant
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.TypePremiumPsy
import ru.evverex.psy.remote.models.body.UserBody

class MyProViewModel : BaseRemoteViewModel() {

    private val repo = RepositoryRemote.get()

    private val _autoPaymentState = MutableLiveData<Boolean>()
    val autoPaymentState: LiveData<Boolean> = _autoPaymentState

    /**
     * postValue lets the success callback run off the main thread; only 1 maps to true, so 0 or 2
     * both post false.
     */
    fun editAutoPayment(autopayment: Int, sessionToken: SessionToken) =
        repo.updateUser(
            UserBody(
                session_token = sessionToken.session_token,
                typePremium = TypePremiumPsy(psy = Autopaymant(autopayment))
            ),
            success = {
                _autoPaymentState.postValue(autopayment == 1)
            },
            error = {}
        )

}
