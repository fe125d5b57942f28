// Stand-in for the RuStore review SDK (a store service, not served here), written from the app's
// calls: there is no store on this machine, so the review flow request never succeeds and no
// review is shown.
package ru.rustore.sdk.review

import android.content.Context

class ReviewInfo private constructor()

class Task<T> internal constructor() {
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = this
}

class RuStoreReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Task()
    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task()
}

object RuStoreReviewManagerFactory {
    fun create(context: Context) = RuStoreReviewManager()
}
