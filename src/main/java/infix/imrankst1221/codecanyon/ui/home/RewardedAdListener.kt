/*
 * Reacts to rewarded video ad events for HomeActivity. A load shows the ad only while
 * isApplicationAlive is true. A failure logs the code and schedules RewardedFailedRunnable. Unlike
 * the interstitial listener, a successful load schedules nothing, and every other callback is
 * empty.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

class RewardedAdListener(activity: HomeActivity, rewardedAdID: String?) : RewardedVideoAdListener {
    var activity: HomeActivity
    var rewardedAdID: String? = null
    override fun onRewardedVideoAdLoaded() {
        if (activity.isApplicationAlive) {
            activity.mRewardedVideoAd.show()
        }
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        Log.d(activity.TAG, "RewardedAd failed error - $errorCode")
        // The delay is AD_DELAY plus 20000 ms; with nothing stored that is 1200000 + 20000 =
        // 1220000 ms, just over twenty minutes.
        Handler().postDelayed(RewardedFailedRunnable(this),
                PreferenceUtils.getInstance().getIntegerValue("AD_DELAY", 1200000).toLong() + 20000)
    }

    override fun onRewardedVideoAdOpened() {}
    override fun onRewardedVideoStarted() {}
    override fun onRewardedVideoAdClosed() {}
    /**
     * This does not clear isApplicationAlive, unlike the banner and interstitial listeners.
     */
    override fun onRewardedVideoAdLeftApplication() {}
    override fun onRewarded(rewardItem: RewardItem) {}
    override fun onRewardedVideoCompleted() {}

    init {
        this.activity = activity
        this.rewardedAdID = rewardedAdID
    }
}
