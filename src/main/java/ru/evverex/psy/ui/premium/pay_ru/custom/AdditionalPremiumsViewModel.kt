/*
 * Fetches additional premium items for a list of ids and exposes them through LiveData for the
 * list, a loading flag and the last error. Each load first resets all three; when offline it sets
 * an IOException and stops without a network call.
 */
package ru.evverex.psy.ui.premium.pay_ru.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.AdditionalPremiumsBody
import ru.evverex.psy.remote.models.response.AdditionalPremiumItem

class AdditionalPremiumsViewModel : ViewModel() {

    val items = MutableLiveData<List<AdditionalPremiumItem>>()
    val isLoading = MutableLiveData(false)
    val loadError = MutableLiveData<Throwable?>()

    fun load(ids: List<String>, sessionToken: String, online: Boolean) {
        viewModelScope.launch {
            isLoading.value = true
            loadError.value = null
            items.value = emptyList()
            if (!online) {
                loadError.value = IOException("offline")
                isLoading.value = false
                return@launch
            }
            try {
                val resp = RepositoryRemote.get().fetchAdditionalPremiums(
                    sessionToken,
                    AdditionalPremiumsBody(ids)
                )
                val byId = resp.itemsOrEmpty().associateBy { it.id }
                // Orders the result by the requested ids and drops ids missing from the response,
                // e.g. ids [a, b, c] with response [c, a] gives [a, c].
                items.value = ids.mapNotNull { byId[it] }
            } catch (e: Exception) {
                e.printStackTrace()
                loadError.value = e
            } finally {
                isLoading.value = false
            }
        }
    }
}
