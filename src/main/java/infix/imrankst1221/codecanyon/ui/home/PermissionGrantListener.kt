/*
 * Dialog button handler that closes the dialog and grants only RESOURCE_VIDEO_CAPTURE on the
 * pending WebView request, whatever else was asked for; if the request is null, it only dismisses
 * the dialog.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.content.DialogInterface
import android.webkit.PermissionRequest

internal class PermissionGrantListener(private val permissionRequest: PermissionRequest?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
    }
}
