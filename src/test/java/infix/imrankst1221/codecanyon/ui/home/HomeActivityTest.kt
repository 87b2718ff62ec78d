/*
 * Builds HomeActivity with Robolectric through create, start and resume, then drives its web view
 * client, menu buttons, pull-to-refresh, camera dialog and ad listeners directly. Each test checks
 * visibility, loaded URLs, started intents, dialogs or log lines. Ad loads are answered by a post
 * to the main looper, and an empty unit ID fails with code 1. Tests therefore advance the looper
 * clock with idle so that those answers and the delayed retries run.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdView
import infix.imrankst1221.codecanyon.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Launches HomeActivity as the launcher would and runs its jobs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own freshly set-up
     * activity.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val activity = controller.get()
    private val webView = activity.findViewById<WebView>(R.id.web_view)
    /**
     * This is the same default preferences file that PreferenceUtils.init opens, so values written
     * here are what the activity's listeners read.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(activity)

    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility

    /**
     * Advances the main looper clock and runs every task due by then. idle(0) runs only the tasks
     * that are already due.
     */
    private fun idle(milliseconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds))

    @Test
    fun startLoadsBasePageAndFollowsIt() {
        val url = activity.getString(R.string.base_url)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, visibility(R.id.layout_progress))

        // When called on the main thread, runOnUiThread runs at once, so the loader is hidden
        // without any idling.
        webView.webViewClient.onPageStarted(webView, url, null)
        assertEquals(View.GONE, visibility(R.id.layout_progress))
        webView.webViewClient.onReceivedError(webView, -2, "", url)
        assertEquals(View.VISIBLE, visibility(R.id.layout_no_internet))
    }

    /**
     * Stores a value under "<side>_MENU" before each click. Null is expected to open the drawer,
     * and the other values map to reload, share, home, hide, an unknown value and exit.
     */
    private fun checkMenu(side: String, button: Int, gravity: Int, direction: Int) {
        val navigation = activity.findViewById<View>(R.id.navigation_view)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        fun click(value: String?) {
            preferences.edit().putString("${side}_MENU", value).commit()
            activity.findViewById<View>(button).performClick()
        }
        click(null)
        // Steps the drawer's open animation by twenty frames of 16 ms each, about 320 ms in all,
        // so it has settled before it is checked.
        repeat(20) { drawer.computeScroll(); idle(16) }
        assertTrue(drawer.isDrawerOpen(gravity))
        assertEquals(gravity, (navigation.layoutParams as DrawerLayout.LayoutParams).gravity)
        assertEquals(direction, navigation.layoutDirection)

        click("${side}_RELOAD")
        assertEquals(1, shadowOf(webView).reloadInvocations)
        click("${side}_SHARE")
        // nextStartedActivity pops the chooser, and the inner intent's text must end with "=" plus
        // the package name, as shareTheApp builds it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(R.string.label_share), chooser.getStringExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("=" + activity.packageName))
        // Loading another page first means the assertion only passes if HOME really loads base_url
        // again.
        webView.loadUrl("about:blank")
        click("${side}_HOME")
        assertEquals(activity.getString(R.string.base_url), shadowOf(webView).lastLoadedUrl)

        click("${side}_HIDE")
        click("UNKNOWN")
        // The share chooser was already popped, so null here shows that HIDE and the unknown value
        // started nothing. The unchanged reload count shows they did not reload either.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(activity.isFinishing)
        click("${side}_EXIT")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leftMenuFollowsItsSetting() = checkMenu("LEFT", R.id.button_left_menu, Gravity.START, View.LAYOUT_DIRECTION_LTR)

    @Test
    fun rightMenuFollowsItsSetting() = checkMenu("RIGHT", R.id.button_right_menu, Gravity.RIGHT, View.LAYOUT_DIRECTION_RTL)

    @Test
    fun pullToRefreshReloadsAndStops() {
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)
        // SwipeRefreshLayout exposes no getter for its listener, so it is read through reflection.
        // Setting isRefreshing from code does not call the listener, so onRefresh is invoked by
        // hand.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        refresh.isRefreshing = true
        listener.onRefresh()
        // The Handler created in onRefresh belongs to the main looper, so idle(0) runs the posted
        // runnable that ends the spinner.
        idle(0)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun cameraDialogGrantsVideoOrDenies() {
        val video = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        // Pairs each dialog button with what the request should receive. Allow should receive only
        // video capture, and Deny should receive the empty array that deny() records.
        for ((button, granted) in listOf(DialogInterface.BUTTON_POSITIVE to video, DialogInterface.BUTTON_NEGATIVE to arrayOf())) {
            var answer: Array<String>? = null
            webView.webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.EMPTY
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
                override fun grant(resources: Array<String>) { answer = resources }
                override fun deny() { answer = arrayOf() }
            })
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.getButton(button).performClick()
            idle(0)
            assertFalse(dialog.isShowing)
            assertArrayEquals(granted, answer)
        }
    }

    /**
     * Fails a load under a stored AD_DELAY of 5000 and checks that the ad is loaded again [delay] ms later.
     */
    private fun checkRetry(delay: Long, load: (String) -> Unit, current: () -> Any) {
        // An empty ID makes the first load fail, and the object captured right after is the failed
        // one. Worked for delay 5000: it must still be current at 4900 ms and must be replaced by
        // 5100 ms.
        preferences.edit().putInt("AD_DELAY", 5000).commit()
        load("")
        val failed = current()
        idle(delay - 100)
        assertSame(failed, current())
        idle(200)
        assertNotSame(failed, current())
    }

    @Test
    fun bannerShowsFooterOrRetries() {
        val footer = activity.findViewById<View>(R.id.layout_footer)
        val container = activity.findViewById<ViewGroup>(R.id.view_admob)
        assertEquals(View.VISIBLE, container.visibility)
        val listener = (container.getChildAt(0) as AdView).adListener!!
        footer.visibility = View.GONE
        // A load while the footer is hidden must show it with an animation. A second load, with
        // the footer already visible, must not start another animation.
        listener.onAdLoaded()
        assertEquals(View.VISIBLE, footer.visibility)
        assertNotNull(footer.animation)
        footer.clearAnimation()
        listener.onAdLoaded()
        assertNull(footer.animation)
        listener.onAdLeftApplication()
        assertFalse(activity.isApplicationAlive)
        // pause().resume() goes through onResume, which sets isApplicationAlive back to true.
        controller.pause().resume()
        assertTrue(activity.isApplicationAlive)

        // The retry reuses the empty ID, so it fails again and logs error code 1.
        checkRetry(5000, activity::initBannerAdMob) { container.getChildAt(0) }
        assertTrue(ShadowLog.getLogsForTag(activity.TAG).any { it.msg == "Banner ad error code: 1" })
    }

    @Test
    fun interstitialShowsWhileAliveAndLoadsAgain() {
        val first = activity.mInterstitial
        // The first interstitial must still be current at 17000 ms and must be replaced by 18000
        // ms.
        idle(17000)
        assertSame(first, activity.mInterstitial)
        idle(1000)
        assertNotSame(first, activity.mInterstitial)
        val listener = activity.mInterstitial.adListener!!
        val shown = ShadowDialog.getLatestDialog()
        listener.onAdLeftApplication()
        // After onAdLeftApplication a load must not open a new dialog. After a resume it must.
        listener.onAdLoaded()
        assertSame(shown, ShadowDialog.getLatestDialog())
        controller.pause().resume()
        listener.onAdLoaded()
        assertNotSame(shown, ShadowDialog.getLatestDialog())

        checkRetry(5000, activity::initInterstitialAdMob) { activity.mInterstitial }
    }

    @Test
    fun rewardedShowsWhileAliveFollowsActivityAndRetries() {
        // The latest dialog is expected to be the rewarded placeholder, which RewardedVideoAd
        // hides on pause and shows again on resume.
        val shown = ShadowDialog.getLatestDialog()
        controller.pause()
        assertFalse(shown.isShowing)
        controller.resume()
        assertTrue(shown.isShowing)
        activity.isApplicationAlive = false
        activity.mRewardedVideoAd.rewardedVideoAdListener!!.onRewardedVideoAdLoaded()
        assertSame(shown, ShadowDialog.getLatestDialog())

        // The rewarded retry is expected within 100 ms of 25000 ms, even though AD_DELAY is stored
        // as 5000.
        checkRetry(25000, activity::initRewardedVideoAdMob) { activity.mRewardedVideoAd }
        // Destroying the activity runs onDestroy, which destroys the rewarded ad and clears its
        // listener.
        controller.pause().stop().destroy()
        assertNull(activity.mRewardedVideoAd.rewardedVideoAdListener)
    }
}
