/*
 * Loads the price list for the paywall and reports progress, result and failure through LiveData.
 * getPrices first clears the old result and error. When offline it fails at once with an
 * IOException and never reaches the repository. Otherwise it asks repoRemote for prices.
 */
package ru.evverex.psy.ui.premium.pay_ru

import androidx.lifecycle.MutableLiveData
import java.io.IOException
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.response.courses.PricesResp
import ru.evverex.psy.ui.main.person_analysis.ai_analysis.RequestState

class PayWallRuViewModel : BaseRemoteViewModel() {

    val stateButton = MutableLiveData<RequestState<String>>()
    val prices = MutableLiveData<PricesResp>()
    val isLoading = MutableLiveData(false)
    val loadError = MutableLiveData<Throwable?>()

    fun getPrices(online: Boolean) {
        isLoading.value = true
        loadError.value = null
        prices.value = null
        if (!online) {
            loadError.value = IOException("offline")
            isLoading.value = false
            return
        }
        repoRemote.getPrices(
            {
                isLoading.value = false
                // A null response counts the same as an empty psy list, so observers get an error
                // rather than a null or empty prices value.
                if (it?.psy.isNullOrEmpty()) {
                    loadError.value = IOException("empty")
                } else {
                    prices.value = it
                }
            },
            {
                isLoading.value = false
                loadError.value = it
            }
        )
    }
}
