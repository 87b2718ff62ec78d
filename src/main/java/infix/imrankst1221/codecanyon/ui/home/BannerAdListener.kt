/*
 * Listens for banner ad events for a HomeActivity. A successful load posts BannerLoadedRunnable to
 * the UI thread. A failure logs the code and schedules BannerFailedRunnable after the stored
 * AD_DELAY. Leaving the app clears the activity's isApplicationAlive flag, which the interstitial
 * and rewarded listeners check before showing ads.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Handler
import com.google.android.gms.ads.AdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

class BannerAdListener(activity: HomeActivity, adMobBannerID: String?) : AdListener() {
    var activity: HomeActivity
    var adMobBannerID: String? = null
    override fun onAdLoaded() {
        activity.runOnUiThread(BannerLoadedRunnable(this))
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        UtilMethods.printLog(activity.TAG, "Banner ad error code: $errorCode")
        // Handler() binds to the calling thread's Looper. AD_DELAY defaults to 10000 ms, so with
        // nothing stored the retry runs ten seconds after the failure.
        Handler().postDelayed(BannerFailedRunnable(this), PreferenceUtils.getInstance().getIntegerValue("AD_DELAY", 10000).toLong())
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        activity.isApplicationAlive = false
    }

    init {
        this.activity = activity
        this.adMobBannerID = adMobBannerID
    }
}
