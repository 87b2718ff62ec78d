// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here: a full-screen ad whose
// load reports to its listener and whose show() puts up the placeholder.
package com.google.android.gms.ads

import android.content.Context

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
