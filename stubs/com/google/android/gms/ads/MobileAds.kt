// Stand-in for Google Mobile Ads' MobileAds, which is not served here: with no ad server, loads
// are answered on the main looper and a shown ad is a plain full-screen placeholder.
package com.google.android.gms.ads

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.ads.reward.RewardedVideoAd

object MobileAds {
    fun getRewardedVideoAdInstance(context: Context) = RewardedVideoAd(context)

    /** Posts [failed] with code 1 (invalid request) when [adUnitId] is empty, else [loaded]. */
    internal fun answer(adUnitId: String?, loaded: () -> Unit, failed: (Int) -> Unit) {
        Handler(Looper.getMainLooper()).post { if (adUnitId.isNullOrEmpty()) failed(1) else loaded() }
    }

    internal fun showPlaceholder(context: Context) =
            Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(TextView(context).apply { text = "Ad" })
                show()
            }
}
