/*
 * Requests a fresh interstitial by passing the listener's stored ad ID back to
 * HomeActivity.initInterstitialAdMob.
 */
package infix.imrankst1221.codecanyon.ui.home

internal class InterstitialReloadRunnable(private val listener: InterstitialAdListener?) : Runnable {

    override fun run() {
        listener!!.activity.initInterstitialAdMob(listener.interstitialAdID)
    }
}
