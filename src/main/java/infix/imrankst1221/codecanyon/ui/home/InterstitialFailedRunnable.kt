package infix.imrankst1221.codecanyon.ui.home

/**
 * Sets up the interstitial again with the stored ID after a failed load.
 */
internal class InterstitialFailedRunnable(private val listener: InterstitialAdListener?) : Runnable {

    override fun run() {
        listener!!.activity.initInterstitialAdMob(listener.interstitialAdID)
    }
}
