/*
 * Logs a gallery-import tap, then passes two callbacks to PermissionUtils.checkPermission; only
 * the first has a body.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import ralretia.tech.hidegallery.framework.presentation.splash.SplashFragment
import ralretia.tech.hidegallery.util.PermissionUtils

class GalleryImportAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("Home_importGallery_tap")
        fragment.lifecycleActivity?.let {
            PermissionUtils.checkPermission(it, {
                // This is the same one-time guard the camera and video actions use: after the
                // first run, the splash-state reload is skipped.
                if (!fragment.checkPermission) {
                    fragment.checkPermission = true
                    if (SplashFragment.isSplash) {
                        fragment.viewModelSelectVideo.getAllImageAndVideo()
                        SplashFragment.isSplash = false
                    }
                }
                // Code 2 makes showDialogAddAlbum handle the gallery when isShowAdd is false;
                // otherwise openGallery is called directly.
                if (!fragment.prefUtil.isShowAdd) {
                    fragment.showDialogAddAlbum(2)

                } else {
                    fragment.openGallery()
                }

            }, {

            })
        }
    }
}
