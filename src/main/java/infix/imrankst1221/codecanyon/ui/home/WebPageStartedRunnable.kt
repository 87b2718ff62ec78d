/*
 * Runs when a page starts loading. It hides the no-internet layout and asks the activity to hide
 * its loader, but only if the progress layout is visible.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.view.View
import android.widget.RelativeLayout
import infix.imrankst1221.codecanyon.R

internal class WebPageStartedRunnable(private val listener: HomeWebViewClient) : Runnable {
    override fun run() {
        listener.activity.findViewById<RelativeLayout>(R.id.layout_no_internet).visibility = View.GONE
        // The visibility check skips hideLoader when no progress layout is showing.
        if (listener.activity.findViewById<RelativeLayout>(R.id.layout_progress).visibility == View.VISIBLE) {
            listener.activity.hideLoader()
        }
    }
}
