/*
 * Dialog button handler that closes the dialog and denies the pending WebView permission request;
 * if the request is null, it only dismisses the dialog.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.content.DialogInterface
import android.webkit.PermissionRequest

internal class PermissionDenyListener(private val permissionRequest: PermissionRequest?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        permissionRequest?.deny()
    }
}
