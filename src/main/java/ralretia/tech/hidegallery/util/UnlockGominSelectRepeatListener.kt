/*
 * Has the same effect as UnlockGominSelectListener. It stores "GOMIN" in the shared targetFolder
 * holder that a confirm action reads, then updates the unlock dialog to match.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogUnlockBinding

internal class UnlockGominSelectRepeatListener(
    private val context: Context,
    private val targetFolder: Ref.ObjectRef<Any?>,
    private val binding: DialogUnlockBinding
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        targetFolder.element =
            "GOMIN"
        // Enabling OK only after targetFolder is set gives a confirm that follows a string to
        // cast; repeated taps just set the same state again.
        binding.tvOkUnlock.isEnabled = true
        // Both radio buttons are set explicitly, so the "GOMIN" option stays the only one checked.
        binding.rbOriginalFolder.isChecked = false
        binding.rbGominFolder.isChecked = true

        // The chosen label takes color_text_blur, the other goes back to white, and the OK text
        // turns yellow.
        binding.tvGominFolder.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_blur
            )
        )
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_yellow
            )
        )
    }
}
