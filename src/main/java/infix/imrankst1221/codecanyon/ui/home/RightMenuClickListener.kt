/*
 * Handles the right menu button in the same way as the left one. It moves the shared navigation
 * view to the right edge with right-to-left layout and text. It then runs the action named by the
 * RIGHT_MENU preference, which defaults to RIGHT_SLIDER; that action toggles the drawer after 100
 * ms.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

internal class RightMenuClickListener(activity: HomeActivity?) : View.OnClickListener {

    var activity: HomeActivity

    override fun onClick(view: View?) {
        val drawerParams = DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.WRAP_CONTENT,
                DrawerLayout.LayoutParams.MATCH_PARENT)
        drawerParams.gravity = Gravity.RIGHT
        // Resetting gravity and direction on every click undoes whatever the left menu last set on
        // this same view.
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams = drawerParams
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutDirection = View.LAYOUT_DIRECTION_RTL
        activity.findViewById<NavigationView>(R.id.navigation_view).textDirection = View.TEXT_DIRECTION_RTL

        // Unknown values and RIGHT_HIDE do nothing; RIGHT_HOME clears isViewLoaded before calling
        // loadBaseWebView.
        when(PreferenceUtils.getInstance().getStringValue("RIGHT_MENU",
                "RIGHT_SLIDER")) {
            "RIGHT_SLIDER" -> Handler().postDelayed(RightSliderRunnable(this), 100)
            "RIGHT_RELOAD" -> activity.webviewReload()
            "RIGHT_SHARE" -> UtilMethods.shareTheApp(activity.mContext, activity.getString(R.string.label_share))
            "RIGHT_HOME" -> {
                activity.isViewLoaded = false
                activity.loadBaseWebView()
            }
            "RIGHT_EXIT" -> activity.exitHomeScreen()
            "RIGHT_HIDE" -> {
            }
        }
    }

    init {
        // A null activity throws here, when the listener is built, and not on the first click.
        this.activity = activity!!
    }
}
