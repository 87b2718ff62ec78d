package infix.imrankst1221.rocket.library.utility

import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Logging and sharing helpers.
 */
object UtilMethods {

    fun printLog(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * Offers the app's store link through a chooser titled [title].
     */
    fun shareTheApp(context: Context?, title: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context!!.packageName)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
