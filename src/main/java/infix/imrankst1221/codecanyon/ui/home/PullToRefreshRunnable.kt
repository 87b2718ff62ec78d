/*
 * Stops the pull-to-refresh spinner by setting isRefreshing to false on the SwipeRefreshLayout of
 * the activity reached through the listener.
 */
package infix.imrankst1221.codecanyon.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import infix.imrankst1221.codecanyon.R

internal class PullToRefreshRunnable(private val listener: PullToRefreshClickListener) : Runnable {
    override fun run() {
        listener.activity.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).isRefreshing = false
    }
}
