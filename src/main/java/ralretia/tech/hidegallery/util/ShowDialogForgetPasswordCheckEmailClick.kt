/*
 * Click listener for the email option that, when emailExists, stores "RECOVERY EMAIL" in the
 * shared recoveryMethod ref, enables OK and marks the email radio as selected. The Ref.ObjectRef
 * lets several listeners write one mutable value that ShowDialogForgetPasswordOk can read when OK
 * is tapped, so the last selection made is the one passed on.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogForgetPasswordBinding

internal class ShowDialogForgetPasswordCheckEmailClick(
    private val context: Context,
    private val emailExists: Boolean,
    private val recoveryMethod: Ref.ObjectRef<String>,
    private val binding: DialogForgetPasswordBinding,
) : View.OnClickListener {

    /**
     * The email route is taken only when emailExists; otherwise a long toast appears and recoveryMethod,
     * the radios and OK stay unchanged.
     */
    override fun onClick(v: View) {
        if (emailExists) {
            recoveryMethod.element = "RECOVERY EMAIL"
            binding.tvOkUnlock.isEnabled = true
            // These radio and color updates match ShowDialogForgetPasswordRecoveryEmailClick step
            // for step, so change both together.
            binding.rbOriginalFolder.isChecked = false
            binding.rbGominFolder.isChecked = true
            // The chosen option's label gets color_text_blur, the other label gets white, and the
            // enabled OK turns color_yellow.
            binding.tvGominFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
            binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvOkUnlock.setTextColor((ContextCompat.getColor(context, R.color.color_yellow)))
        } else {
            Toast.makeText(
                context, context.getString(R.string.your_not_email), Toast.LENGTH_LONG
            ).show()
        }
    }

}
