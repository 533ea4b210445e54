/*
 * Fragment screen for changing the stored password, with PrefUtil passed in through the
 * constructor. init wires the click and text listeners defined as extensions and logs the show and
 * view events.
 */
package ralretia.tech.hidegallery.framework.presentation.change_password

import android.view.View

import ralretia.tech.hidegallery.databinding.FragmentChangePasswordBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.PrefUtil

class ChangePasswordFragment constructor(val prefUtil: PrefUtil) : BaseFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate){
    /**
     * These hold trimmed input snapshots, filled only when Save is tapped and then read by
     * validData.
     */
    var currentPass = ""
    var newPass = ""
    var confirmPass = ""

    override fun init(view: View) {
        initOnClick()
        logEvent("ChangePass_show")
        logEventScreen("ChangePass_view")
    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
    }

    override fun subscribeObserver(view: View) {
//    no-op
    }
}
