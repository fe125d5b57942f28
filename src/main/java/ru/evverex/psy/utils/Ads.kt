/*
 * Shows a full-screen interstitial ad over a fragment. initAd builds the ad from the fixed slot id
 * and the fragment's context, attaches a listener and then starts loading.
 */
package ru.evverex.psy.utils

import androidx.fragment.app.Fragment

import com.my.target.ads.InterstitialAd

private const val AD_SLOT_ID = 0 // placeholder for the ad network slot id

fun Fragment.initAd() {
    val interstitialAd = InterstitialAd(AD_SLOT_ID, requireContext())
    interstitialAd.setListener(object : InterstitialAd.InterstitialAdListener {
        override fun onLoad(ad: InterstitialAd) {
            // The ad is shown as soon as it loads; every other callback does nothing.
            ad.show()
        }

        override fun onNoAd(reason: String, ad: InterstitialAd) {
        }

        override fun onClick(ad: InterstitialAd) {
        }

        override fun onDismiss(ad: InterstitialAd) {
        }

        override fun onDisplay(ad: InterstitialAd) {
        }

        override fun onVideoCompleted(ad: InterstitialAd) {
        }

    })
    interstitialAd.load()
}
