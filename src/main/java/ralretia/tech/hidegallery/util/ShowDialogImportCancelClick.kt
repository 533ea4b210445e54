/*
 * Runs onCancel before dismissing the dialog, the reverse of the dismiss-then-callback order used
 * elsewhere.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

internal class ShowDialogImportCancelClick(
    private val onCancel: () -> Unit,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        onCancel()
        dialog.dismiss()
    }
}
