/*
 * Closes the held dialog, then calls onOk, so the callback runs after dismissal.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogCompleteOk(
    private val dialog: Dialog,
    private val onOk: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onOk()
    }

}
