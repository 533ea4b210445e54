/*
 * Shows the settings screen: init writes the version label, wires clicks via initOnClick and logs
 * show and view events, while every resume clears the shared Constants.checkInter flag.
 */
package ralretia.tech.hidegallery.framework.presentation.setting

import android.view.View
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentSettingBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.util.Constants

@AndroidEntryPoint
class SettingFragment constructor(private val glide: RequestManager) :
    Hilt_SettingFragment(
        FragmentSettingBinding::inflate
    ) {

    override fun init(view: View) {
        binding.tvCurrentVersion.text =
            getString(R.string.current_version) + "1.0.10"
        initOnClick()
        logEvent("Setting_show")
        logEventScreen("Setting_view")
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume, so coming back from a child screen or another app also clears it.
        Constants.checkInter = false
    }

    override fun subscribeObserver(view: View) {

    }
}
