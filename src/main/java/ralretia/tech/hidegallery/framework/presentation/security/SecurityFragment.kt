/*
 * Shows the security screen. On init it logs two events, then checks three success flags in
 * DialogUtils (password, email and question changed), shows a toast for each flag that is set and
 * clears it, and finally wires the buttons through initOnclick. onResume resets
 * Constants.checkInter.
 */
package ralretia.tech.hidegallery.framework.presentation.security

import android.view.View
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentSecurityBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.showToast

@AndroidEntryPoint
class SecurityFragment @Inject constructor(
    private val glide: RequestManager
) : Hilt_SecurityFragment(
    FragmentSecurityBinding::inflate
) {

    override fun init(view: View) {
        logEvent("Security_show")
        logEvent("Security_view")
        if (DialogUtils.isChangePassSuccess) {
            view.showToast(
                getString(R.string.pass_change_success),
                R.drawable.ic_done_toast
            )
            // Clearing the flag right after the toast makes the message appear once, so it is not
            // repeated the next time init runs.
            DialogUtils.isChangePassSuccess = false
        }

        if (DialogUtils.isChangeEmailSuccess) {
            view.showToast(
                getString(R.string.email_change_success),
                R.drawable.ic_done_toast
            )
            DialogUtils.isChangeEmailSuccess = false
        }

        if (DialogUtils.isChangeQuestionSuccess) {
            view.showToast(
                getString(R.string.question_change_success),
                R.drawable.ic_done_toast
            )
            DialogUtils.isChangeQuestionSuccess = false
        }

        initOnclick()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first time the screen appears, so the flag is
        // cleared whenever the user comes back to this screen.
        Constants.checkInter = false
    }

    override fun subscribeObserver(view: View) {
    }
}
