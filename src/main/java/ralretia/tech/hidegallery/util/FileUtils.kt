/*
 * Copies media files between the app's private files folder and shared storage, and deletes files
 * while keeping the system media index in step. Copying in rewrites the Media's path and uri to
 * the private copy, so callers should keep using the returned object. Copying out writes either
 * back to the Media's origin folder or to a fixed folder under DCIM, then hands the new file to
 * the media scanner. The copy methods and deleteFile catch exceptions and report failure as null
 * or false.
 */
package ralretia.tech.hidegallery.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import ralretia.tech.hidegallery.business.domain.Media
import java.io.File

object FileUtils {

    /**
     * Returns the same Media instance, changed in place, or null if any step throws; copyTo
     * refuses to overwrite, so an existing file with the same name in the private folder gives
     * null.
     */
    fun copyFileToInternal(context: Context, media: Media): Media? {
        return try {
            Log.d("hhhh", "copyFileToInternal: 1 ${media.name}")
            val f = File(context.filesDir.path + "/file")
            if (!f.exists()) {
                File(f.path).mkdirs()
            }
            val src = File(media.path)
            val dst = File(f.path, media.name)
            src.copyTo(dst)

            Log.d("hhhh", "copyFileToInternal: 2 ${media.path}")
            Log.d("addMedia", "e.message.toString()")
            // Path and uri are only rewritten after the copy succeeded, so on failure the caller's
            // Media still points at the source.
            media.path = dst.path
            Log.d("hhhh", "copyFileToInternal: 3  ${media.path}")

            media.uri = Uri.fromFile(dst).toString()

            media
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Computes the destination that copyFileToExternal writes to, without creating folders or
     * copying anything.
     */
    fun getPathOutput(context: Context, media: Media, isOriginFolder: Boolean): File {
        val folderPrivate =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                "Gomin"
            )
        return if (isOriginFolder) {
            File(media.pathFolderOrigin, media.name)
        } else {
            File(folderPrivate, media.name)
        }
    }

    fun copyFileToExternal(context: Context, media: Media, isOriginFolder: Boolean): Media? {
        try {
            val folderPrivate =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                    "Gomin"
                )
            Log.d("hhhh", "copyFileToInternal: external ${media.name}")
            Log.d("hhhh", "copyFileToInternal: origin ${media.pathFolderOrigin}")
            val src = File(media.path)
            // With isOriginFolder true the file goes back to pathFolderOrigin under its own name;
            // otherwise it lands in the DCIM subfolder.
            val dst = if (isOriginFolder) {
                File(media.pathFolderOrigin, media.name)
            } else {
                File(folderPrivate, media.name)
            }

            if (!folderPrivate.exists()) {
                folderPrivate.mkdirs()
            }

            src.copyTo(dst)
            // Scanning registers the new file with MediaStore so galleries can list it; the scan
            // runs asynchronously and its outcome is not checked.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(dst.toString()),
                null,
                null
            )
            Log.d("zzzz", "copyFileToExternal1: ${dst.name}")

        } catch (e: Exception) {
            Log.d("zzzz", "copyFileToExternal2: ${e.message}")
            return null
        }

        // The Media is returned unchanged, so its path still names the private copy, which this
        // method leaves in place.
        return media
    }

    /**
     * Removes the MediaStore image row whose DATA column equals path; only the first match is
     * deleted, and nothing happens when no row matches.
     */
    fun deleteMediaStore(context: Context, path: String) {
        val projection = arrayOf(MediaStore.Images.Media._ID)

        val selection = "${MediaStore.Images.Media.DATA} = ?"
        val selectionArgs = arrayOf(path)

        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(images, projection, selection, selectionArgs, null)
            if (cursor?.moveToFirst() == true) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val imageId = cursor.getLong(columnIndex)
                val deleteUri = ContentUris.withAppendedId(images, imageId)
                val rowsDeleted = context.contentResolver.delete(deleteUri, null, null)
                Log.d("deleteStatus", "deleteFile22: $rowsDeleted")
            }
        } finally {
            // The cursor is closed even if query or delete throws, and that exception still
            // reaches the caller.
            cursor?.close()
        }
    }

    fun scanFileOutput(context: Context, path: String) {
        MediaScannerConnection.scanFile(
            context, arrayOf(path), null, null
        )
    }

    /**
     * Tries up to four file deletions, each only while the file still exists, and falls back to
     * removing its MediaStore row.
     */
    fun deleteFile(context: Context, path: String): Boolean {
        return try {
            val file = File(path)
            var status = file.delete()
            // Try other deletion routes while the file still exists
            if (file.exists()) {
                // status keeps only the result of the last attempt made.
                status = file.canonicalFile.delete()
                if (file.exists()) {
                    // Context.deleteFile uses only the name, resolved inside the app's private
                    // files directory rather than the file's own folder.
                    status = context.deleteFile(file.name)
                    if (file.exists()) {
                        status = file.absoluteFile.delete()
                        if (file.exists()) {
                            // The MediaStore outcome does not change status, so a file removed
                            // only this way still reports false.
                            deleteMediaStore(context, path)
                        }
                    }
                }
            }
            // Rescanning the path lets MediaStore drop its entry once the file is gone.
            MediaScannerConnection.scanFile(
                context, arrayOf(path), null, null
            )
            Log.d("deleteStatus", "deleteFile: $status")
            status
        } catch (e: Exception) {
            // Any exception from the attempts or the scan yields false.
            false
        }
    }
}
