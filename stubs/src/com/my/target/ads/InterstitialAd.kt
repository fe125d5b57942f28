// Stand-in for the myTarget ads SDK (an ad service, not served here), written from the app's calls:
// there is no ad service on this machine, so load() always reports onNoAd and show() shows nothing.
package com.my.target.ads

import android.content.Context

class InterstitialAd(val slotId: Int, context: Context) {
    private var listener: InterstitialAdListener? = null

    fun setListener(listener: InterstitialAdListener?) { this.listener = listener }

    fun load() { listener?.onNoAd("no ad service", this) }

    fun show() {}

    interface InterstitialAdListener {
        fun onLoad(ad: InterstitialAd)
        fun onNoAd(reason: String, ad: InterstitialAd)
        fun onClick(ad: InterstitialAd)
        fun onDismiss(ad: InterstitialAd)
        fun onDisplay(ad: InterstitialAd)
        fun onVideoCompleted(ad: InterstitialAd)
    }
}
