// Stand-in for Google Mobile Ads' RewardedVideoAd, which is not served here: show() puts up the
// placeholder, which pauses, resumes and goes with the host.
package com.google.android.gms.ads.reward

import android.app.Dialog
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class RewardedVideoAd(private val context: Context) {
    var rewardedVideoAdListener: RewardedVideoAdListener? = null
    private var placeholder: Dialog? = null

    fun loadAd(adUnitId: String?, request: AdRequest) {
        MobileAds.answer(adUnitId, { rewardedVideoAdListener?.onRewardedVideoAdLoaded() },
                { rewardedVideoAdListener?.onRewardedVideoAdFailedToLoad(it) })
    }

    fun show() {
        placeholder = MobileAds.showPlaceholder(context)
    }

    fun pause(context: Context) {
        placeholder?.hide()
    }

    fun resume(context: Context) {
        placeholder?.show()
    }

    fun destroy(context: Context) {
        placeholder?.dismiss()
        rewardedVideoAdListener = null
    }
}
