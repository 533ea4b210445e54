/*
 * Handles the confirm tap on a sort bottom sheet: it turns whichever radio button is checked into
 * a sort constant, hands that value to the callback, then closes the sheet.
 */
package ralretia.tech.hidegallery.util

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import ralretia.tech.hidegallery.databinding.DialogSortBinding

internal class DialogSortOkListener(
    private val binding: DialogSortBinding,
    private val onOk: (Int) -> Unit,
    private val dialog: BottomSheetDialog
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The checks run in this order and the first checked button wins; if none of these three
        // is checked, size sorting is chosen.
        val sortType: Int = when {
            binding.rbLastModified.isChecked -> Constant.DATE_MODIFIED
            binding.rbDateTaken.isChecked -> Constant.DATE_TAKE
            binding.rbName.isChecked -> Constant.NAME
            else -> Constant.SIZE
        }
        onOk(sortType)
        dialog.dismiss()
    }
}
