/*
 * Runs on the UI thread once a banner loads. It shows the ad container and then shows the footer
 * only if it is still GONE, playing the slide-up animation so the footer enters once instead of on
 * every later load.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import infix.imrankst1221.codecanyon.R

internal class BannerLoadedRunnable(private val listener: BannerAdListener?) : Runnable {

    override fun run() {
        // The !! throws on a null listener before any view changes.
        listener!!.activity.findViewById<LinearLayout>(R.id.view_admob).visibility = View.VISIBLE

        // Only GONE triggers this branch; a footer that is INVISIBLE is left as it is.
        if (listener.activity?.findViewById<LinearLayout>(R.id.layout_footer)?.visibility == View.GONE) {
            listener.activity?.findViewById<LinearLayout>(R.id.layout_footer)?.visibility = View.VISIBLE

            val bottomUp = AnimationUtils.loadAnimation(listener.activity?.mContext,
                    R.anim.anim_slide_up)

            listener.activity?.findViewById<LinearLayout>(R.id.layout_footer)?.startAnimation(bottomUp)
        }
    }
}
