/*
 * Callback for reporting whether an image download succeeded or why it failed.
 */
package ralretia.tech.hidegallery.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String)
}
