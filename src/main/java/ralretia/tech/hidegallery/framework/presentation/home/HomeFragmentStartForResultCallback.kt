/*
 * Takes the camera or video-capture result and, on RESULT_OK, stores the file at
 * homeFragment.imageUri as a hidden Media in albumImport through mediaActionViewModel.addMedia.
 * Once the media is stored and comes back non-null, it calls nextFragmentHome with its album id.
 * imageUri, albumImport and captureType must be set before the capture is launched. Any exception,
 * including one from those !! accesses, is caught and ignored. Only the image branch notifies the
 * content resolver about imageUri.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import java.io.File

import ralretia.tech.hidegallery.business.domain.Media

class HomeFragmentStartForResultCallback(private val homeFragment: HomeFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        try {
            // Any other result code does nothing, and the file at imageUri is left as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                // The File is built from the path part of imageUri alone; its name, parent folder,
                // length and lastModified fill the Media.
                val file = File(homeFragment.imageUri!!.path!!)

                // captureType "VIDEO" stores isImage 1 with "mp4"; any other captureType stores isImage 2
                // with "jpg".
                if (homeFragment.captureType == "VIDEO") {
                    // path is the same as uri, timeCreated is the file's modification time, and
                    // idFolder starts at 0.
                    val media = Media(
                        id = 0,
                        idAlbum = homeFragment.albumImport!!.idAlbum,
                        name = file.name,
                        isImage = 1,
                        typeMedia = "mp4",
                        uri = file.path,
                        path = file.path,
                        pathFolderOrigin = file.parentFile.path,
                        size = file.length(),
                        isHide = true,
                        timeCreated = file.lastModified(),
                        dateSelect = "",
                        idFolder = 0L,
                        timeAddToAlbum = System.currentTimeMillis(),
                        isSelected = false,
                        duration = 0L
                    )
                    // Navigation happens only when the callback gets a non-null media.
                    homeFragment.mediaActionViewModel.addMedia(
                        homeFragment.albumImport!!.idAlbum,
                        media
                    ) {
                        if (it != null) homeFragment.nextFragmentHome(it.idAlbum)
                    }
                } else {
                    val media1 = Media(
                        id = 0,
                        idAlbum = homeFragment.albumImport!!.idAlbum,
                        name = file.name,
                        isImage = 2,
                        typeMedia = "jpg",
                        uri = file.path,
                        path = file.path,
                        pathFolderOrigin = file.parentFile.path,
                        size = file.length(),
                        isHide = true,
                        timeCreated = file.lastModified(),
                        dateSelect = "",
                        idFolder = 0L,
                        timeAddToAlbum = System.currentTimeMillis(),
                        isSelected = false,
                        duration = 0L
                    )
                    // Stores the image the same way as the video, differing only in isImage 2 and
                    // typeMedia "jpg".
                    homeFragment.mediaActionViewModel.addMedia(
                        homeFragment.albumImport!!.idAlbum,
                        media1
                    ) {
                        if (it != null) homeFragment.nextFragmentHome(it.idAlbum)
                    }
                    if (result.resultCode == Activity.RESULT_OK) {
                        homeFragment.imageUri!!.let {
                            // The change is signalled on imageUri itself and is skipped when the
                            // fragment has no context or resolver.
                            homeFragment.context?.contentResolver?.notifyChange(
                                it,
                                null
                            )
                        }
                    }

                }

            }
        } catch (e: Exception) {
        }
    }
}
