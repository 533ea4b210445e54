/*
 * Dismisses the held dialog, then runs onCancel; usable wherever a () -> Unit is expected.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogAppLockCancel(
    private val dialog: Dialog,
    private val onCancel: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }

}
