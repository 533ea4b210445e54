/*
 * Wires the settings buttons through debounced click wrappers that log an event first, then pop
 * the back stack, navigate to the security screen, or hand off to browser, email or store helpers;
 * it also shows an install dialog for another app and tests packages for the system flag.
 */
package ralretia.tech.hidegallery.framework.presentation.setting

import android.content.pm.ApplicationInfo
import androidx.navigation.fragment.findNavController
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.openBrowser
import ralretia.tech.hidegallery.util.openMarket
import ralretia.tech.hidegallery.util.sendEmailMore
import ralretia.tech.hidegallery.util.setPreventDoubleClick
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView

fun SettingFragment.initOnClick() {

    binding.btnBackSetting.setPreventDoubleClickScaleView {
        logEvent("Setting_back_tap")
        findNavController().popBackStack()
    }
    binding.btnSecurity.setPreventDoubleClick {
        logEvent("Setting_security_tap")
        safeNav(
            R.id.settingFragment,
            R.id.action_settingFragment_to_securityFragment
        )
    }
    binding.btnAppLock.setPreventDoubleClick {
        logEvent("Setting_Applock_tap")
        // The context is null once the fragment is detached, in which case the tap does nothing.
        context?.let {
            openBrowser(it, "https://vault-link.example/open")
        }
    }
    // Passes an explicit 2000 ms window, unlike the other buttons.
    binding.btnFeedBack.setPreventDoubleClick(2000L) {
        logEvent("Setting_feedback_tap")
        context?.let {
            it.sendEmailMore(
                arrayOf("feedback@vault.example"),
                "Feedback to Photo Vault- 1.0.10",
                "Please describe in detail the issue you want to report or feedback"
            )
        }
    }
    binding.btnCheckVersion.setPreventDoubleClick {
        logEvent("Setting_NewVersion_tap")
        context?.let {
            // Opens the store page for this app's own package name.
            openMarket(it, it.packageName)
        }
    }
    binding.btnPolicy.setPreventDoubleClick {
        logEvent("Setting_Policy_tap")
        context?.let {
            openBrowser(it, "https://policy.example/privacy")
        }
    }


}

fun SettingFragment.gotoAppLock() {
    logEvent("DownloadApplock_dia_Show")
    context?.let {
        // The second callback, logged as install, opens the store page for the fixed package.
        DialogUtils.showDialogAppLock(it, {
            logEvent("DownloadApplock_dia_Cancel_tap")
        }, {
            logEvent("DownloadApplock_dia_Install_tap")
            openMarket(
                it,
                "com.applock.lockapps.applocker.passwordforapps.applicationlock"
            )
        })
    }
}

fun SettingFragment.isSystemPackage(name: String): Boolean {
    return try {
        val applicationInfo = requireContext().packageManager.getApplicationInfo(name, 0)
        applicationInfo?.flags != null && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    } catch (e: Exception) {
        false
    }
}
