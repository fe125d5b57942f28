/*
 * Decides whether to show a referral-discount premium sheet in place of the usual paywall.
 * tryShowInsteadOfPayWallDialog fetches the user profile and copies its referral fields into
 * Prefs. It then decides from what Prefs holds, not from the response. If the fetch returns null,
 * the values stored earlier still drive the choice. It returns true only when it has shown the
 * sheet, so false tells the caller to go on with its own paywall.
 */
package ru.evverex.psy.ui.premium.pay_ru

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.evverex.psy.R
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.response.UserResp
import ru.evverex.psy.ui.premium.pay_ru.custom.CustomPremiumsBottomSheet
import ru.evverex.psy.ui.premium.pay_ru.custom.ReferralInviteDiscountIds
import ru.evverex.psy.utils.Prefs

object RuPaywallCustomSubscriptions {

    /**
     * Сохраняет реферальные поля из [UserResp] в [prefs]
     * (рефкод, промокод, число приглашённых, флаг «указан реферальный код» по ключу "psy").
     */
    private fun applyReferralPrefsFromUser(prefs: Prefs, resp: UserResp) {
        // Null codes are stored as empty strings, so readers of these prefs never see null.
        prefs.psychologistReferralCode =
            resp.psychologist_promocode?.trim().orEmpty()
        prefs.userReferralCode =
            resp.referral?.referral_code?.trim().orEmpty()
        // A missing referral object, or no "psy" key in referrers, is stored as zero invited
        // friends.
        val invited = resp.referral?.referrers?.get("psy") ?: 0
        prefs.referralFriendsInvitedCount = invited
        val referredTier = resp.referral?.referred_by?.get("psy")
        prefs.referralFriendCodeApplied = ReferralInviteDiscountIds.isFriendReferralCodeSet(referredTier)
    }

    /**
     * Подтягивает профиль с сервера, обновляет реферальные поля в [prefs] и, если есть приглашённые
     * или применён код друга, показывает лист со скидочными премиумами вместо пейвола.
     */
    @Throws(InterruptedException::class)
    fun tryShowInsteadOfPayWallDialog(prefs: Prefs, fragmentManager: FragmentManager): Boolean {
        val token = prefs.session_token.trim()
        // Without a session token no request is made and prefs are left as they are.
        if (token.isEmpty()) return false

        // runBlocking holds the calling thread until the profile request finishes. The method
        // therefore returns only after the network call.
        val resp = runBlocking(Dispatchers.IO) {
            RepositoryRemote.get().getUserSyncForReferralPrefs(token)
        }
        resp?.let { applyReferralPrefsFromUser(prefs, it) }

        val invited = prefs.referralFriendsInvitedCount
        val friendRef = prefs.referralFriendCodeApplied
        // For example, invited 0 with no friend code returns false. Invited 2, or invited 0 with a
        // friend code applied, goes on to look up premium ids.
        if (invited < 1 && !friendRef) return false

        val ids = ReferralInviteDiscountIds.premiumIdsForTier(invited, friendRef)
        // A tier can map to no premium ids, and in that case the regular paywall is used.
        if (ids.isEmpty()) return false
        val promo = prefs.psychologistReferralCode.trim()
        CustomPremiumsBottomSheet.newInstance(
            premiumIds = ids,
            sheetTitleResId = R.string.ref_referral_discount_sheet_title,
            psychologistReferralCode = promo.takeIf { it.isNotEmpty() },
            useGiftCodesBuy = false
        ).show(fragmentManager, "custom_premiums_sheet")
        return true
    }
}
