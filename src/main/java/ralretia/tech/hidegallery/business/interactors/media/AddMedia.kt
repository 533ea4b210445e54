package ralretia.tech.hidegallery.business.interactors.media

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.data.util.StorageDataSource
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media

/**
 * Adds media to an album and keeps the album's counts, cover and lastModified up to date. The
 * emitted Media carries the id the database gave it.
 */
class AddMedia @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource,
    private val mediaCacheDataSource: MediaCacheDataSource,
    private val storageDataSource: StorageDataSource
) {
    /**
     * For a new camera file: the file is moved into the vault first. If the album is missing or
     * the move fails, Error is emitted and nothing is stored.
     */
    suspend fun addMedia(idAlbum: Int, media: Media): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val album = albumCacheDataSource.getAlbumById(idAlbum) ?: run {
            emit(DataState.Error(1, media))
            return@flow
        }
        val mediaCopy = storageDataSource.copyFileToInternal(media) ?: run {
            emit(DataState.Error(1, media))
            return@flow
        }
        addToAlbum(album, mediaCopy)
    }

    /**
     * For a file already copied into the vault: only the record and the album change.
     */
    suspend fun addMediaNew(idAlbum: Int, media: Media): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val album = albumCacheDataSource.getAlbumById(idAlbum) ?: run {
            emit(DataState.Error(1, media))
            return@flow
        }
        addToAlbum(album, media)
    }

    private suspend fun FlowCollector<DataState<Media>>.addToAlbum(album: Album, media: Media) {
        media.idAlbum = album.idAlbum
        media.timeAddToAlbum = System.currentTimeMillis()
        // Inserted with id 0 so the database generates the id.
        val id = mediaCacheDataSource.addMedia(media.copy(id = 0))
        val mediaAdd = media.copy(id = id.toInt())

        // The newest media becomes the cover, as DeleteMedia and MoveMedia expect.
        if (mediaAdd.isImage() == 2) {
            album.sizeImage++
        } else {
            album.sizeVideo++
        }
        album.urlAlbum = mediaAdd.path
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(mediaAdd))
    }
}
