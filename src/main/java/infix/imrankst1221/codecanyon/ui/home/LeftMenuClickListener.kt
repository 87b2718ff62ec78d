/*
 * Handles the left menu button. It first moves the shared navigation view to the start edge with
 * left-to-right layout and text. It then runs the action named by the LEFT_MENU preference, which
 * defaults to LEFT_SLIDER; that action toggles the drawer after 100 ms.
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

internal class LeftMenuClickListener(activity: HomeActivity?) : View.OnClickListener {

    var activity: HomeActivity

    override fun onClick(view: View?) {
        // The right menu reuses the same NavigationView, so gravity and direction are reset on
        // every click before any action runs.
        val drawerParams = DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.WRAP_CONTENT,
                DrawerLayout.LayoutParams.MATCH_PARENT)
        drawerParams.gravity = Gravity.START
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams = drawerParams
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutDirection = View.LAYOUT_DIRECTION_LTR
        activity.findViewById<NavigationView>(R.id.navigation_view).textDirection = View.TEXT_DIRECTION_LTR

        // Unknown values and LEFT_HIDE do nothing; LEFT_HOME clears isViewLoaded before calling
        // loadBaseWebView.
        when (PreferenceUtils.getInstance().getStringValue("LEFT_MENU", "LEFT_SLIDER")) {
            "LEFT_SLIDER" -> Handler().postDelayed(LeftSliderRunnable(this), 100)
            "LEFT_RELOAD" -> activity.webviewReload()
            "LEFT_SHARE" -> UtilMethods.shareTheApp(activity.mContext, activity.getString(R.string.label_share))
            "LEFT_HOME" -> {
                activity.isViewLoaded = false
                activity.loadBaseWebView()
            }
            "LEFT_EXIT" -> activity.exitHomeScreen()
            "LEFT_HIDE" -> {
            }
        }
    }

    init {
        // A null activity throws here, at construction, and not on the first click.
        this.activity = activity!!
    }
}
