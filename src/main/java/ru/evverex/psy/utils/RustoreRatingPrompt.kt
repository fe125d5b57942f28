/*
 * Shows the RuStore review prompt at most once per install, and only for the RuStore build. The
 * Prefs flag is set before the asynchronous request, so a failed flow is never retried.
 */
package ru.evverex.psy.utils

import androidx.fragment.app.Fragment
import ru.rustore.sdk.review.RuStoreReviewManagerFactory

/**
 * Системная оценка в RuStore — не чаще одного раза за установку (флаг в Prefs).
 */
object RustoreRatingPrompt {

    /**
     * После показа туториала.
     */
    fun showOnceAfterTutorialIfNeeded(fragment: Fragment) {
        val prefs = Prefs(fragment.requireContext())
        if (!prefs.isRuStore) return
        if (prefs.rustoreRatingPromptShown) return
        if (!fragment.isAdded) return

        prefs.rustoreRatingPromptShown = true

        val context = fragment.requireContext()
        val reviewManager = RuStoreReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow()
            .addOnSuccessListener { reviewInfo ->
                if (!fragment.isAdded) return@addOnSuccessListener
                reviewManager.launchReviewFlow(reviewInfo)
            }
    }
}
