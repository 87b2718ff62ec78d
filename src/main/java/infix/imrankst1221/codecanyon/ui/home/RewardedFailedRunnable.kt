package infix.imrankst1221.codecanyon.ui.home

/**
 * Loads the rewarded video again with the stored ID after a failed load.
 */
internal class RewardedFailedRunnable(private val listener: RewardedAdListener?) : Runnable {

    override fun run() {
        // A null listener throws here; the listener's stored ID is loaded again.
        listener!!.activity.initRewardedVideoAdMob(listener.rewardedAdID)
    }
}
