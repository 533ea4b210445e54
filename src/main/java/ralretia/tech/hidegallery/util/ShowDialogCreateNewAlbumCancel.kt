/*
 * Calls hideKeyboard on the given view, dismisses the dialog, then runs onCancel, in that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

internal class ShowDialogCreateNewAlbumCancel(
    private val view: View,
    private val dialog: Dialog,
    private val onCancel: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onCancel()
    }

}
