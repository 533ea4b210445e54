/*
 * On click, runs onCancel before dismissing the bottom sheet, the reverse of the
 * dismiss-then-callback order of the dialog actions.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ShowDialogSortCancelListener(
    private val onCancel: () -> Unit,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onCancel()
        dialog.dismiss()
    }
}
