package ralretia.tech.hidegallery.util

import android.content.Context

object DeviceDimensionsHelper {
    /**
     * Width of the display in pixels.
     */
    fun getDisplayWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
