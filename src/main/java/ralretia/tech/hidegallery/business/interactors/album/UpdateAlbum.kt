/*
 * Changes stored albums: renameAlbum loads an album by id, gives it a free name and writes it
 * back, while upDateAlbum writes the caller's album without a lookup.
 */
package ralretia.tech.hidegallery.business.interactors.album

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.domain.Album

class UpdateAlbum @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource
) {
    /**
     * A name already taken is made unique the same way AddAlbum does it.
     */
    suspend fun renameAlbum(name: String, idAlbum: Int): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())
        // An unknown id ends the flow with Error code 1 and no write.
        val album = albumCacheDataSource.getAlbumById(idAlbum) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }
        // The new name is checked against all stored albums, so a taken name such as "Trip"
        // becomes "Trip(1)", or "Trip(2)" if that is taken too.
        album.nameAlbum = albumCacheDataSource.uniqueName(name)
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(album))
    }

    /**
     * Stores the album as given.
     */
    suspend fun upDateAlbum(album: Album): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(album))
    }
}
