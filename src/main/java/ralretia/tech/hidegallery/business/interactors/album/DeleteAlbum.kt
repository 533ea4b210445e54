/*
 * Removes an album and its media. The flow looks the album up, deletes each media's stored file
 * and then its record, and removes the album row last.
 */
package ralretia.tech.hidegallery.business.interactors.album

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.data.util.StorageDataSource
import ralretia.tech.hidegallery.business.domain.Album

class DeleteAlbum @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource,
    private val mediaCacheDataSource: MediaCacheDataSource,
    private val storageDataSource: StorageDataSource
) {
    /**
     * Deletes the album for good: each media's vault file and record, then the album itself.
     */
    suspend fun deleteAlbum(idAlbum: Int): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())
        // An unknown id ends the flow with Error code 1 and nothing deleted.
        val album = albumCacheDataSource.getAlbumById(idAlbum) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }
        // A null list from the source skips the loop, and the album row is still removed.
        mediaCacheDataSource.getMediaByIdAlbum(idAlbum)?.forEach { media ->
            storageDataSource.deleteFile(media)
            mediaCacheDataSource.removeMedia(media)
        }
        albumCacheDataSource.removeAlbum(album)
        emit(DataState.Success(album))
    }
}
