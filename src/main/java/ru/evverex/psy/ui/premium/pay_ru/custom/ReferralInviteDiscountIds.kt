/*
 * Maps a referral tier to a list of premium ids and a discount percent. Both functions check the
 * tiers in the same order, so their results correspond. The invited-friends count wins over an
 * applied friend code, which only matters when the count is below one.
 */
package ru.evverex.psy.ui.premium.pay_ru.custom

/**
 * Списки UUID дополнительных пунктов по числу «удачных» приглашений.
 */
object ReferralInviteDiscountIds {

    private val PREMIUM_IDS_5_PERCENT = listOf(
        "545f7316-61fa-4e6e-b8c1-7fc67bb42bdf",
        "82a9bd5e-4442-46a5-927e-776d18da3aaa",
        "d9311e15-47cb-4226-935a-b1104a7ecf71",
        "a9523a44-5bc2-4bf8-9348-0ad5a624a128"
    )

    private val PREMIUM_IDS_7_PERCENT = listOf(
        "eb218363-8972-4ace-a258-13793240f8ad",
        "82a9bd5e-4442-46a5-927e-776d18da3aaa",
        "e4b15006-16db-4c9e-81d8-060e07804e18",
        "f950e7b4-ecf7-4a01-8ed8-2d88f2cf9ecd"
    )

    private val PREMIUM_IDS_10_PERCENT = listOf(
        "dcda5fa4-88e6-422e-a76d-f3a7c14c69ee",
        "82a9bd5e-4442-46a5-927e-776d18da3aaa",
        "369523d7-77d0-41f2-83c0-3c1697dfcfa0",
        "f6f20c0a-180e-4066-8491-44912dceea8f"
    )

    private val PREMIUM_IDS_15_PERCENT = listOf(
        "5ec47f09-5580-42db-b1fe-01bfd581634f",
        "82a9bd5e-4442-46a5-927e-776d18da3aaa",
        "c28adfb9-ae7f-45a3-9f64-b052593d5791",
        "41faf4e5-81fe-40eb-8785-c2127c1fa9b1"
    )

    /**
     * Counts the value as set only when, after trimming, it is non-empty and is not "0" and not
     * "null" or "false" in any letter case. For example, " NULL " gives false and "abc" gives
     * true.
     */
    fun isFriendReferralCodeSet(referredByPsy: String?): Boolean {
        val s = referredByPsy?.trim().orEmpty()
        if (s.isEmpty()) return false
        if (s.equals("null", ignoreCase = true) || s == "0" || s.equals("false", ignoreCase = true)) return false
        return true
    }

    /**
     * With a count of 2 this returns the 10-percent list whatever the flag is. A count of 0 with
     * the flag returns the 5-percent list, and a count of 0 without it returns an empty list.
     */
    fun premiumIdsForTier(invitedFriendsCount: Int, friendReferralCodeApplied: Boolean): List<String> = when {
        invitedFriendsCount >= 3 -> PREMIUM_IDS_15_PERCENT
        invitedFriendsCount == 2 -> PREMIUM_IDS_10_PERCENT
        invitedFriendsCount == 1 -> PREMIUM_IDS_7_PERCENT
        // Никого не пригласил, но ввёл код друга → скидка как у «5%»
        friendReferralCodeApplied -> PREMIUM_IDS_5_PERCENT
        else -> emptyList()
    }

    fun discountPercent(invitedFriendsCount: Int, friendReferralCodeApplied: Boolean): Int = when {
        invitedFriendsCount >= 3 -> 15
        invitedFriendsCount == 2 -> 10
        invitedFriendsCount == 1 -> 7
        friendReferralCodeApplied -> 5
        else -> 0
    }
}
