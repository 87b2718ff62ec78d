package infix.imrankst1221.codecanyon.ui.home

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import infix.imrankst1221.codecanyon.R

/**
 * Follows the web view's page loads: a start hides the loader, a failed page shows the
 * no-internet view.
 */
internal class HomeWebViewClient(val activity: HomeActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // runOnUiThread runs at once when already on the UI thread, so the loader is hidden before
        // this returns.
        activity.runOnUiThread(WebPageStartedRunnable(this))
    }

    /**
     * Called for main-frame errors only.
     */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // Nothing in this client hides the no-internet view again once it is shown.
        activity.findViewById<RelativeLayout>(R.id.layout_no_internet).visibility = View.VISIBLE
    }
}
