package infix.imrankst1221.codecanyon.ui.home

/**
 * Loads the banner again with the stored ID after a failed load.
 */
internal class BannerFailedRunnable(private val listener: BannerAdListener?) : Runnable {

    override fun run() {
        // A null listener throws here; the ID stored on the listener, possibly null, is loaded
        // again.
        listener!!.activity.initBannerAdMob(listener.adMobBannerID)
    }
}
