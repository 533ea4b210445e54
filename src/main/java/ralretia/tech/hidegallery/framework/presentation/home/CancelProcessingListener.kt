/*
 * Cancels a running import from the processing dialog: it turns the loading view off, and only
 * when fragment.job exists does it cancel the job and reinitialize the albums. It then reloads all
 * images and videos on the main looper 3500 ms later.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.os.Handler
import android.os.Looper
import android.view.View

class CancelProcessingListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        showViewLoading(fragment, false)
        fragment.logEvent("AlbumSelect_Processing_dia_cancel_tap")
        fragment.job?.let {
            it.cancel()
            fragment.initAlbum()
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    fragment.viewModelSelectVideo.getAllImageAndVideo()
                } catch (e: Exception) {
                    // A failed delayed reload is ignored.
                }
            }, 3500)
        }
    }
}
