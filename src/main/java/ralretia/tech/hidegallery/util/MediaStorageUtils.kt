package ralretia.tech.hidegallery.util

import java.io.File

object MediaStorageUtils {
    /**
     * Hides a file on external storage by giving it a dot-prefixed name in the same folder;
     * returns the hidden file, or the original when the rename failed.
     */
    fun hiddenMediaExternal(file: File): File {
        val hidden = File(file.parentFile, "." + file.name)
        return if (file.renameTo(hidden)) hidden else file
    }
}
