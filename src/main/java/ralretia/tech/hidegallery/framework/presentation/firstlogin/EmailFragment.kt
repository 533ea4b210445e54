/*
 * First-run recovery e-mail step. Only the Next button's alpha reacts to the field; a tap trims
 * and checks the address, stores a valid one in PrefUtil and opens the setup summary, while an
 * invalid one only shows a toast. Skip stores an empty address and opens the same summary. The
 * summary's Reset navigates to the login route without touching firstLogin, and its OK clears
 * firstLogin and navigates to the splash route.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentEmailBinding
import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.hideKeyboard
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView

/**
 * Last first-run step: the recovery e-mail (a valid address, or skipped), then the summary dialog.
 * Its OK ends the first run; its Reset goes back to the calculator to set everything again.
 */
@AndroidEntryPoint
class EmailFragment constructor(val prefUtil: PrefUtil) : Hilt_EmailFragment(FragmentEmailBinding::inflate) {

    @Inject
    lateinit var mailApi: MailApi

    override fun init(view: View) {
        initOnClick()
        logEvent("FO_Email_show")
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Reset to false on every resume.
        Constants.checkInter = false
    }

    private fun initOnClick() {
        binding.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Tests the raw text, so a field holding only spaces counts as filled and gets
                // alpha 1.
                if (binding.edtAnswer.text.isNotEmpty()) {
                    binding.btnNext.alpha = 1f
                } else {
                    // The button is only dimmed, not disabled, so a tap on an empty field still
                    // goes through validation.
                    binding.btnNext.alpha = 0.24f
                }
            }
        })

        binding.btnNext.setPreventDoubleClickScaleView {
            // Trimmed before it is checked and stored.
            val email = binding.edtAnswer.text.toString().trim()
            binding.root.hideKeyboard()
            if (DialogUtils.isValidEmail(email)) {
                logEvent("FO_Email_Next_tap")
                // Stored before the dialog opens, so showDialogSetupPasswordSuccess, which is
                // handed prefUtil, sees the new value.
                prefUtil.email = email
                showSetupSuccess()
            } else {
                context?.let {
                    Toast.makeText(it, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnSkip.setPreventDoubleClickScaleView {
            logEvent("FO_Email_Skip_tap")
            binding.root.hideKeyboard()
            // Overwrites any address stored earlier, such as one saved before a Reset.
            prefUtil.email = ""
            showSetupSuccess()
        }
    }

    private fun showSetupSuccess() {
        logEvent("FO_SetupSuccess_dia_show")
        // If the fragment is already detached, no dialog opens and neither route is taken.
        context?.let {
            DialogUtils.showDialogSetupPasswordSuccess(
                it,
                prefUtil,
                {
                    logEvent("FO_SetupSuccess_dia_Reset_tap")
                    // Reset leaves firstLogin unchanged, so the first-run steps can be repeated
                    // from the login route.
                    safeNav(
                        R.id.emailFragment,
                        R.id.action_emailFragment_to_loginFragment
                    )
                },
                {
                    logEvent("FO_SetupSuccess_dia_OK_tap")
                    // Cleared only on OK, after both e-mail paths have written their value.
                    prefUtil.firstLogin = false
                    safeNav(
                        R.id.emailFragment,
                        R.id.action_emailFragment_to_splashFragment
                    )
                }
            )
        }
    }
}
