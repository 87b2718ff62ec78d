/*
 * Toggles the drawer at Gravity.END, closing it if it is open and opening it otherwise, and
 * fetches the DrawerLayout again for each call.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import infix.imrankst1221.codecanyon.R

internal class RightSliderRunnable(private val listener: RightMenuClickListener?) : Runnable {

    override fun run() {
        // RightMenuClickListener posts this with a 100 ms delay, after it has moved the navigation
        // view.
        if (listener!!.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.END)) {
            listener.activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
        } else {
            listener.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.END)
        }
    }
}
