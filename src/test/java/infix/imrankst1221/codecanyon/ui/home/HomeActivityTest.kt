package infix.imrankst1221.codecanyon.ui.home

import android.view.View
import android.webkit.WebView
import infix.imrankst1221.codecanyon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Launches HomeActivity as the launcher would and runs its jobs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val webView = activity.findViewById<WebView>(R.id.web_view)

    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun startLoadsBasePageAndFollowsIt() {
        val url = activity.getString(R.string.base_url)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, visibility(R.id.layout_progress))

        webView.webViewClient.onPageStarted(webView, url, null)
        assertEquals(View.GONE, visibility(R.id.layout_progress))
        webView.webViewClient.onReceivedError(webView, -2, "", url)
        assertEquals(View.VISIBLE, visibility(R.id.layout_no_internet))
    }
}
