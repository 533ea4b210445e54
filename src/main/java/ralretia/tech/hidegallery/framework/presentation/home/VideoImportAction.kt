/*
 * Logs a video-import tap, then passes two callbacks to PermissionUtils.checkPermission; only the
 * first has a body.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import ralretia.tech.hidegallery.framework.presentation.splash.SplashFragment
import ralretia.tech.hidegallery.util.PermissionUtils

class VideoImportAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("Home_importVideo_tap")
        fragment.lifecycleActivity?.let {
            PermissionUtils.checkPermission(it, {
                // After the first run the flag stays true, so the splash-state reload of all
                // images and videos is not repeated.
                if (!fragment.checkPermission) {
                    fragment.checkPermission = true
                    if (SplashFragment.isSplash) {
                        fragment.viewModelSelectVideo.getAllImageAndVideo()
                        SplashFragment.isSplash = false
                    }
                }
                // Code 1 makes showDialogAddAlbum handle video when isShowAdd is false; otherwise
                // openVideo is called directly.
                if (!fragment.prefUtil.isShowAdd) {
                    fragment.showDialogAddAlbum(1)

                } else {
                    fragment.openVideo()
                }

            }, {

            })
        }
    }
}
