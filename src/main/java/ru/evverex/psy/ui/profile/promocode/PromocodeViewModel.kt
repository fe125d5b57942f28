/*
 * Sends a promo code to the remote repository for checking and passes the response to the caller's
 * callback. When the response marks success, the code taken from the response body is then sent
 * for deletion with no-op callbacks. Errors from the check are only printed, so the caller's
 * callback is never invoked on failure.
 */
package ru.evverex.psy.ui.profile.promocode

import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.PromocodeSingleBody
import ru.evverex.psy.remote.models.response.PromocodeResp

class PromocodeViewModel: BaseRemoteViewModel() {
    fun checkPromocode(
        promocode: String,
        onResult: (PromocodeResp) -> Unit
    ) {
        repoRemote.checkPromocode(
            body = PromocodeSingleBody(promocode = promocode),
            success = {
                onResult(it)
                if (it.success) {
                    // Deletes the code named in the response (it.promocode.promocode), not the
                    // user's input string, and ignores the outcome because both callbacks are
                    // empty.
                    deletePromocode(
                        promocode = it.promocode.promocode,
                        {}, {}
                    )
                }
            },
            error = {
                it.printStackTrace()
            },
        )
    }

    private fun deletePromocode(
        promocode: String,
        success: (Boolean) -> Unit,
        error: (String) -> Unit
    ) {
        // Maps the response to success(true) or success(false) by its success flag; on error it
        // passes the exception message, or a fixed Russian fallback text when the message is null.
        repoRemote.deletePromocode(
            body = PromocodeSingleBody(promocode),
            success = {
                if (it.success) {
                    success(true)
                } else {
                    success(false)
                }
            },
            error = {
                it.printStackTrace()
                error(it.message ?: "Неизвестная ошибка")
            }
        )
    }

    fun updateUserInfo(
        sessionToken: String,
        premiumStart: Long,
        premiumDuration: Long
    ) {
    }
}
