/*
 * Settings screen for the recovery e-mail. init fills the field from PrefUtil and wires the
 * buttons. Save trims and checks the text; a valid address is written to PrefUtil, the change flag
 * is raised and the screen pops, while an invalid one only shows a toast and keeps the screen
 * open. Back pops without saving.
 */
package ralretia.tech.hidegallery.framework.presentation.email_recovery

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentEmailRecoveryBinding
import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.hideKeyboard
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView

/**
 * Shows the stored recovery e-mail and saves a valid new one; SecurityFragment shows the success
 * toast through DialogUtils.isChangeEmailSuccess.
 */
@AndroidEntryPoint
class EmailRecoveryFragment constructor(val prefUtil: PrefUtil) : Hilt_EmailRecoveryFragment(FragmentEmailRecoveryBinding::inflate) {

    @Inject
    lateinit var mailApi: MailApi

    override fun init(view: View) {
        // Starts with the stored address, so tapping Save without an edit writes the same value
        // back.
        binding.edtCurrentEmail.setText(prefUtil.email)
        initOnClick()
        logEvent("SettingEmail_show")
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Reset to false each time the screen comes back to the foreground.
        Constants.checkInter = false
    }

    private fun initOnClick() {
        binding.btnTbBack.setPreventDoubleClickScaleView {
            logEvent("SettingEmail_back_tap")
            findNavController().popBackStack()
        }

        binding.btnSave.setPreventDoubleClickScaleView {
            // Trimmed first, so surrounding spaces neither fail the check nor get stored.
            val email = binding.edtCurrentEmail.text.toString().trim()
            // The keyboard is hidden on both outcomes, before validation.
            binding.root.hideKeyboard()
            if (DialogUtils.isValidEmail(email)) {
                logEvent("SettingEmail_save_tap")
                prefUtil.email = email
                // Raised only on a valid save; the invalid path leaves the flag as it was.
                DialogUtils.isChangeEmailSuccess = true
                findNavController().popBackStack()
            } else {
                // context is null if the fragment is already detached, and then the toast is
                // skipped.
                context?.let {
                    Toast.makeText(it, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
