// Stand-in for Google Mobile Ads' AdView (the ad SDK is not served here).
package com.google.android.gms.ads

import android.content.Context
import android.view.View

/**
 * Banner ad view; a load reports to [adListener].
 */
class AdView(context: Context) : View(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.answer(adUnitId, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }
}
