/*
 * Looks up one album by id and emits it after Loading.
 */
package ralretia.tech.hidegallery.business.interactors.album

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.domain.Album

class GetAlbumById @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource
) {
    /**
     * A missing album is emitted as Success(null).
     */
    suspend fun getAlbumById(idAlbum: Int): Flow<DataState<Album?>> = flow {
        emit(DataState.Loading())
        // The result can be null, so collectors must check data even when the state is Success.
        emit(DataState.Success(albumCacheDataSource.getAlbumById(idAlbum)))
    }
}
