/*
 * Shows a splash screen that spins two icons, requests an interstitial ad and moves to the home
 * screen when the ad flow calls back. init sets the companion flag isSplash, blocks back presses
 * and records the start time. It raises Constants.checkInter before requesting the interstitial,
 * so the open-ad manager does not show an ad on top of it. If both storage read and write
 * permissions are granted, init also asks the shared video-selection view model to load all images
 * and videos. navToHome waits 110 ms through safeDelay before it navigates.
 */
package ralretia.tech.hidegallery.framework.presentation.splash

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentSplashBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.animRotation
import ralretia.tech.hidegallery.util.safeDelay

@AndroidEntryPoint
class SplashFragment constructor(
    private val glide: RequestManager,
) : Hilt_SplashFragment(
    FragmentSplashBinding::inflate
) {

    /**
     * Wall-clock start time in milliseconds. It is set in init and read in navToHome to compute
     * the elapsed time.
     */
    var time: Long = 0

    companion object {
        const val TAG: String = "AppDebug"
        /**
         * A process-wide flag kept in the companion. It is set to true each time init runs, and
         * this fragment never clears it.
         */
        var isSplash = false
    }

    override fun init(view: View) {
        isSplash = true
        binding.ivIcon.animRotation()
        binding.imvLoading.animRotation()
        loadAd()
        logEvent("Splash_show")
        logEventScreen("Splash_view")

        // Back presses are swallowed while the splash screen is shown
        activity?.onBackPressedDispatcher?.addCallback(this, true) {}

        time = System.currentTimeMillis()

        // Media loading starts here only when both permissions are already granted; this fragment
        // never requests them.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModelSelectVideo.getAllImageAndVideo()
        }

    }

    override fun subscribeObserver(view: View) {
    }

    private fun loadAd() {
        // Raise this before the interstitial, so AppOpenManager.showAdIfAvailable will not put an
        // open ad over it.
        Constants.checkInter = true
        // The second and fourth lambdas both call navToHome, so either of those callbacks leaves
        // the splash for home. The other two lambdas do nothing.
        showAdInter("ADMOB_Splash_Interstitial", 15000L, null, {
            navToHome()
        }, {}, {
            navToHome()
        }, {})
    }

    private fun navToHome() {

        // Navigation runs 110 ms after the callback, inside safeDelay, rather than directly in the
        // ad callback.
        safeDelay(110) {
            val endTime = System.currentTimeMillis()
            val elapsedTime = endTime - time
            val elapsedTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime)
            safeNavNoResume(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToHomeFragment())
        }
    }

}
