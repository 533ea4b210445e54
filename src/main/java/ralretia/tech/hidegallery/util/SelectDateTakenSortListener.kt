/*
 * Makes date taken the only checked option among the sort dialog's four radio buttons on any
 * click, clearing the other three.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import ralretia.tech.hidegallery.databinding.DialogSortBinding

internal class SelectDateTakenSortListener(
    private val binding: DialogSortBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.rbLastModified.isChecked = false
        binding.rbName.isChecked = false
        binding.rbDateTaken.isChecked = true
        binding.rbSize.isChecked = false
    }
}
