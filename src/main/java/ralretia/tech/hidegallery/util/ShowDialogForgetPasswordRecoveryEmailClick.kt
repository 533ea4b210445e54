/*
 * Selects the email recovery route with no check: stores "RECOVERY EMAIL" in recoveryMethod,
 * checks rbGominFolder over rbOriginalFolder and recolors the labels. Unlike
 * ShowDialogForgetPasswordCheckEmailClick, it never tests whether an email exists.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogForgetPasswordBinding

internal class ShowDialogForgetPasswordRecoveryEmailClick(
    private val context: Context,
    private val recoveryMethod: Ref.ObjectRef<String>,
    private val binding: DialogForgetPasswordBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        recoveryMethod.element = "RECOVERY EMAIL"
        binding.tvOkUnlock.isEnabled = true
        binding.rbOriginalFolder.isChecked = false
        binding.rbGominFolder.isChecked = true
        // The selected label uses color_text_blur, the other white, and OK turns color_yellow.
        binding.tvGominFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor((ContextCompat.getColor(context, R.color.color_yellow)))
    }

}
