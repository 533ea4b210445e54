/*
 * Moves and copies media files between their original folder, a private "file" directory under the
 * app's files dir, and a "Gomin" subfolder of the public DCIM directory, and deletes or renames
 * files in place. Each method works from a Media's path, name and origin folder, and on success
 * writes the new location back into that same Media object's path and uri. Copies never overwrite
 * an existing target, so a name clash counts as a failure. After files are added or removed, the
 * media scanner is asked to rescan the affected paths so the system media index follows the
 * change.
 */
package ralretia.tech.hidegallery.framework.datasource.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log

import java.io.File

import ralretia.tech.hidegallery.business.data.util.StorageDataSource
import ralretia.tech.hidegallery.business.domain.Media

class StorageImpl(
    private val context: Context
) : StorageDataSource {

    /**
     * Returns false when nothing was deleted, including when the path does not exist.
     */
    override fun deleteFile(media: Media): Boolean {
        return File(media.path).delete()
    }

    /**
     * Both names resolve inside the origin folder; a missing folder or source file gives false,
     * otherwise the rename result is returned. The Media itself is not updated.
     */
    override fun renameFile(media: Media, nameNew: String, nameOld: String): Boolean {
        val directory = File(media.pathFolderOrigin)
        if (directory.exists()) {
            val from = File(directory, nameOld)
            val to = File(directory, nameNew)
            if (from.exists())
                return from.renameTo(to)
        }
        return false
    }

    /**
     * Returns null on any failure, including a same-named file already in the target folder, since
     * copyTo does not overwrite.
     */
    override fun copyFileToInternal(media: Media): Media? {
        return try {

            Log.d("hhhh", "copyFileToInternal: 1")
            val dir = context.filesDir.path + "/file"

            val inputFile = File(media.path)
            val outputFile = File("$dir/${media.name}")
            inputFile.copyTo(outputFile)

            Log.d("hhhh", "copyFileToInternal: 2")

            Log.d("addMedia", "e.message.toString()")

            val pathOld = media.path

            // Deleted only after the copy succeeded, so a failed copy never loses the original. An
            // original that cannot be deleted fails the move, and its copy is removed.
            if (!File(media.path).delete()) {
                outputFile.delete()
                return null
            }

            Log.d("hhhh", "copyFileToInternal: 3")


            // Fields change only once the original is gone, so a null result leaves the Media as
            // it was.
            media.path = outputFile.path
            media.uri = Uri.fromFile(outputFile).toString()


            //xoa tren dcim
            val file = File(pathOld)

            // Scanning the old path lets the media index drop the removed file.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                null,
                null
            )

            Log.d("hhhh", "copyFileToInternal: 4")

            media
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A failed copy is logged and its item returned unchanged, so callers compare paths to see
     * what moved. Only successful originals are deleted, after the loop, and a failed delete
     * leaves both files.
     */
    override fun copyFileToInternalNew(mediaList: List<Media>): List<Media> {

        val pathOldList = arrayListOf<String>()

        mediaList.forEach { media ->
            try {

                val dir = context.filesDir.path + "/file"

                val inputFile = File(media.path)
                val outputFile = File("$dir/${media.name}")
                inputFile.copyTo(outputFile)

                Log.d("addMedia", "e.message.toString()")

                pathOldList.add(media.path)

                media.path = outputFile.path
                media.uri = Uri.fromFile(outputFile).toString()

                Log.d("vvvv", "copyFileToInternalNew: " + media.path)

            } catch (e: Exception) {
                Log.d(
                    "vvvv",
                    "copyFileToInternalNew: Error " + media.path + "   " + e.message
                )
                Log.d(
                    "loine",
                    "copyFileToExternalNew: " + media.pathFolderOrigin + media.name
                )
            }
        }

        pathOldList.forEach { path ->
            try {
                File(path).delete()
                Log.d("vvvv", "copyFileToInternalNew: delete " + path)
            } catch (e: Exception) {
            }
        }

        // One scan call covers every deleted original.
        MediaScannerConnection.scanFile(context, pathOldList.toTypedArray(), null, null)

        return mediaList
    }


    /**
     * With isDeleteFile false the Media keeps pointing at the source. Returns null on any
     * exception, for example a same-named target.
     */
    override fun copyFileToExternal(
        media: Media,
        isOriginFolder: Boolean,
        isDeleteFile: Boolean
    ): Media? {
        return try {

            val dir: File = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                "Gomin"
            )

            val inputFile = File(media.path)

            // The origin-folder target is built by plain concatenation, so pathFolderOrigin must
            // end with a separator: "/sdcard/Pictures/" + "a.jpg" gives "/sdcard/Pictures/a.jpg".
            val outputFile =

                if (isOriginFolder) File("${media.pathFolderOrigin}${media.name}") else File(
                    dir,
                    media.name
                )

            if (!dir.exists()) {
                dir.mkdirs()
            }

            inputFile.copyTo(outputFile)

            if (isDeleteFile) {
                // The Media is switched to the copy whatever the delete returns.
                File(media.path).delete()
                media.path = outputFile.path
                media.uri = Uri.fromFile(outputFile).toString()

            }
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outputFile.toString()),
                null,
                null
            )
            media
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Same rules as copyFileToInternalNew, but each new file is scanned right after its copy, and
     * the deleted originals are not scanned.
     */
    override fun copyFileToExternalNew(
        mediaList: List<Media>,
        isOriginFolder: Boolean
    ): List<Media> {
        var pathOldList = arrayListOf<String>()
        mediaList.forEach { media ->

            Log.d("copyFileToExternalNew", media.toString())

            try {
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                    "Gomin"
                )
                val inputFile = File(media.path)
                val outputFile = if (isOriginFolder) {
                    File("${media.pathFolderOrigin}${media.name}")
                } else {
                    File(dir, media.name)
                }
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                inputFile.copyTo(outputFile)

                pathOldList.add(media.path)

                media.path = outputFile.path
                media.uri = Uri.fromFile(outputFile).toString()

                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(outputFile.toString()),
                    null,
                    null
                )
            } catch (e: Exception) {
                Log.d(
                    "loine",
                    "copyFileToExternalNew: " + media.pathFolderOrigin + media.name
                )
            }
        }

        pathOldList.forEach { path ->
            try {
                Log.d("copyFileToExternalNew", path)
                File(path).delete()
            } catch (e: Exception) {
            }
        }
        return mediaList
    }

}
