// Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK is not served here).
package com.google.android.gms.ads

import android.content.Context

/**
 * Full-screen ad; a load reports to [adListener] and [show] puts up the placeholder.
 */
class InterstitialAd(private val context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.answer(adUnitId, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }

    fun show() {
        MobileAds.showPlaceholder(context)
    }
}
