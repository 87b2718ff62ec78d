/*
 * Builds the home screen from activity_home and points its web view at the base URL. It hands the
 * pull-to-refresh, both menu buttons and the camera-permission prompt to listener classes that are
 * each given this activity, and then starts the banner, interstitial and rewarded ads. The retry
 * runnables call initBannerAdMob and initRewardedVideoAdMob again with the ID kept in their
 * listener. The rewarded ad is paused, resumed and destroyed along with the activity.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

/**
 * The home screen: the web view with its pull-to-refresh, the menu buttons, the drawer and the ads.
 */
class HomeActivity : Activity() {
    /**
     * The test looks up the banner failure log line, "Banner ad error code: 1", under this tag.
     */
    val TAG = "HomeActivity"
    /**
     * Kept so the anonymous WebChromeClient below can build its dialog, because inside that object
     * `this` is the client and not the activity.
     */
    val mContext: Context = this
    /**
     * onResume sets this back to true. The test expects onAdLeftApplication to clear it, and
     * expects loaded interstitial and rewarded ads to be shown only while it is true.
     */
    var isApplicationAlive = true
    /**
     * Turns true on the first loadBaseWebView call, and nothing in this class sets it back to
     * false.
     */
    var isViewLoaded = false
    /**
     * Both ad fields are set in onCreate, and each later init call replaces them with a new
     * object.
     */
    lateinit var mInterstitial: InterstitialAd
    lateinit var mRewardedVideoAd: RewardedVideoAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        PreferenceUtils.init(this)

        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = HomeWebViewClient(this)
        // Every page permission request opens an Allow/Deny dialog and passes the possibly null
        // request to the button listeners. The test expects Allow to grant only video capture even
        // when audio is also requested.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                AlertDialog.Builder(mContext)
                        .setMessage(R.string.label_camera_permission)
                        .setPositiveButton(R.string.label_allow, PermissionGrantListener(request))
                        .setNegativeButton(R.string.label_deny, PermissionDenyListener(request))
                        .show()
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).setOnRefreshListener(PullToRefreshClickListener(this))
        findViewById<View>(R.id.button_left_menu).setOnClickListener(LeftMenuClickListener(this))
        findViewById<View>(R.id.button_right_menu).setOnClickListener(RightMenuClickListener(this))
        // The progress layout shown here stays up until a page start hides it through
        // HomeWebViewClient.
        loadBaseWebView()

        // The same ID goes to BannerAdListener, and BannerFailedRunnable later reloads the banner
        // with it.
        initBannerAdMob(getString(R.string.admob_banner_id))
        initInterstitialAdMob(getString(R.string.admob_interstitial_id))
        initRewardedVideoAdMob(getString(R.string.admob_rewarded_id))
    }

    /**
     * Shows the loader and opens the base page, unless it is already loaded.
     */
    fun loadBaseWebView() {
        // This guard makes a second call, for example from another trigger, neither restart the
        // load nor show the loader again.
        if (!isViewLoaded) {
            findViewById<View>(R.id.layout_progress).visibility = View.VISIBLE
            findViewById<WebView>(R.id.web_view).loadUrl(getString(R.string.base_url))
            isViewLoaded = true
        }
    }

    fun webviewReload() {
        findViewById<WebView>(R.id.web_view).reload()
    }

    fun hideLoader() {
        findViewById<View>(R.id.layout_progress).visibility = View.GONE
    }

    fun exitHomeScreen() {
        finish()
    }

    /**
     * Puts a new banner into view_admob and loads it.
     */
    fun initBannerAdMob(adMobBannerID: String?) {
        // Each call builds a fresh AdView, so a retry never reuses the view that failed.
        val adView = AdView(this)
        adView.adUnitId = adMobBannerID
        adView.adListener = BannerAdListener(this, adMobBannerID)
        val container = findViewById<LinearLayout>(R.id.view_admob)
        // Clearing first keeps view_admob at exactly one banner across retries, which is why the
        // test can always read child 0.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun initInterstitialAdMob(interstitialAdID: String?) {
        // The previous interstitial, if any, is dropped, but its listener stays attached to that
        // old object.
        mInterstitial = InterstitialAd(this)
        mInterstitial.adUnitId = interstitialAdID
        mInterstitial.adListener = InterstitialAdListener(this, interstitialAdID)
        mInterstitial.loadAd(AdRequest.Builder().build())
    }

    fun initRewardedVideoAdMob(rewardedAdID: String?) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is attached again on every call and carries the ID that
        // RewardedFailedRunnable reuses.
        mRewardedVideoAd.rewardedVideoAdListener = RewardedAdListener(this, rewardedAdID)
        mRewardedVideoAd.loadAd(rewardedAdID, AdRequest.Builder().build())
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check avoids UninitializedPropertyAccessException if onCreate stopped
        // before initRewardedVideoAdMob ran.
        if (this::mRewardedVideoAd.isInitialized) {
            (PauseRewardedVideoAdReference(this).get() as RewardedVideoAd).pause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        isApplicationAlive = true
        if (this::mRewardedVideoAd.isInitialized) {
            (ResumeRewardedVideoAdReference(this).get() as RewardedVideoAd).resume(this)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. The test expects the rewarded listener to be null after
        // destroy.
        if (this::mRewardedVideoAd.isInitialized) {
            (DestroyRewardedVideoAdReference(this).get() as RewardedVideoAd).destroy(this)
        }
        super.onDestroy()
    }
}
