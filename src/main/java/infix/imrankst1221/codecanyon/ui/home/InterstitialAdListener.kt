/*
 * Drives a repeating interstitial cycle for HomeActivity. Each load shows the ad only while
 * isApplicationAlive is true. Both a load and a failure schedule InterstitialReloadRunnable, which
 * asks the activity for a new interstitial with the stored ID.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

class InterstitialAdListener(activity: HomeActivity, interstitialAdID: String?) : AdListener() {
    var activity: HomeActivity
    var interstitialAdID: String? = null
    override fun onAdLoaded() {
        if (activity.isApplicationAlive) {
            activity.mInterstitial.show()
        }
        // The reload fires 18000 ms after every load, whether or not the ad was shown, so the
        // cycle keeps running while the user is away.
        Handler().postDelayed(InterstitialReloadRunnable(this), 18000)
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        Log.e(activity.TAG, "Admob Interstitial error -$errorCode")
        // Failures wait for AD_DELAY instead, which defaults to 600000 ms (ten minutes) when
        // nothing is stored.
        Handler().postDelayed(InterstitialReloadRunnable(this),
                PreferenceUtils.getInstance().getIntegerValue("AD_DELAY",
                        600000).toLong())
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        // Once this clears the flag, later loads skip show() until the flag is set true again.
        activity.isApplicationAlive = false
    }

    init {
        this.activity = activity
        this.interstitialAdID = interstitialAdID
    }
}
