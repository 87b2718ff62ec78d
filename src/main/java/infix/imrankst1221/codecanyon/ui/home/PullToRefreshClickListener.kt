package infix.imrankst1221.codecanyon.ui.home

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Reloads the page on a pull and then ends the spinner.
 */
internal class PullToRefreshClickListener(val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.webviewReload()
        // Posted, so the spinner stops on a later turn of the looper, after the reload has been
        // issued.
        Handler().post(PullToRefreshRunnable(this))
    }
}
