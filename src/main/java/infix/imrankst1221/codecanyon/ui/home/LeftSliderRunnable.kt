/*
 * Toggles the drawer at Gravity.START, closing it if it is open and opening it otherwise, and
 * looks up the DrawerLayout again for each call.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import infix.imrankst1221.codecanyon.R

internal class LeftSliderRunnable(private val listener: LeftMenuClickListener?) : Runnable {

    override fun run() {
        // START matches the gravity that LeftMenuClickListener set on the navigation view just
        // before posting this runnable.
        if (listener!!.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            listener.activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
            listener.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
        }
    }
}
