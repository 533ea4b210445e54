/*
 * File operations behind the media records: AddMedia moves a camera file into the vault with
 * copyFileToInternal, where null means the copy failed, and DeleteAlbum removes each vault file
 * with deleteFile.
 */
package ralretia.tech.hidegallery.business.data.util

import ralretia.tech.hidegallery.business.domain.Media

interface StorageDataSource {

    fun deleteFile(media: Media): Boolean

    fun renameFile(media: Media, nameNew: String, nameOld: String): Boolean

    fun copyFileToInternal(media: Media): Media?

    fun copyFileToInternalNew(mediaList: List<Media>): List<Media>

    fun copyFileToExternal(media: Media, isOriginFolder: Boolean, isDeleteFile: Boolean): Media?

    fun copyFileToExternalNew(mediaList: List<Media>, isOriginFolder: Boolean): List<Media>
}
