package ralretia.tech.hidegallery.util

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object MediaUtils {
    /**
     * Asks the media scanner to index file again, so galleries see it appear or go. Does nothing
     * without a context.
     */
    fun scanFileInDevice(file: File, context: Context?) {
        if (context == null) return
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }
}
