/*
 * Click handler for the "ORIGINAL" choice in an unlock dialog. It writes that string into a shared
 * Ref holder, the kind UnlockConfirmAction casts to String on confirm, then shows the choice in
 * the dialog.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogUnlockBinding

internal class UnlockOriginalSelectListener(
    private val context: Context,
    private val targetFolder: Ref.ObjectRef<Any?>,
    private val binding: DialogUnlockBinding
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        targetFolder.element =
            "ORIGINAL"
        // OK is enabled only after targetFolder holds a string, so a confirm that follows has a
        // value to cast.
        binding.tvOkUnlock.isEnabled = true
        // Both radio buttons are set explicitly, so exactly one stays checked even when this runs
        // after the other option was chosen.
        binding.rbOriginalFolder.isChecked = true
        binding.rbGominFolder.isChecked = false

        // The chosen label takes color_text_blur while the other goes back to white, and the OK
        // text turns yellow.
        binding.tvOriginalFolder.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_blur
            )
        )

        binding.tvGominFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_yellow
            )
        )
    }
}
