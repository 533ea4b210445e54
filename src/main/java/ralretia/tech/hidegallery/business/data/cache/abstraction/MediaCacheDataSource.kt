/*
 * Storage for Media records: AddMedia inserts through it, and DeleteAlbum lists an album's media
 * with getMediaByIdAlbum before removing each record.
 */
package ralretia.tech.hidegallery.business.data.cache.abstraction

import ralretia.tech.hidegallery.business.domain.Media

interface MediaCacheDataSource {

    /**
     * Returns the id the database gave the new row.
     */
    suspend fun addMedia(media: Media): Long

    suspend fun updateMedia(media: Media): Int

    suspend fun removeMedia(media: Media): Int

    suspend fun getAllMedia(): List<Media>

    suspend fun getMediaById(id: Int): Media?

    suspend fun getMediaByIdAlbum(idAlbum: Int): List<Media>?
}
