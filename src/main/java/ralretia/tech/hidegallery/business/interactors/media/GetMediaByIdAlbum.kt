/*
 * Lists the media records of one album, emitting Loading first and then the list.
 */
package ralretia.tech.hidegallery.business.interactors.media

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.domain.Media

class GetMediaByIdAlbum @Inject constructor(
    private val mediaCacheDataSource: MediaCacheDataSource
) {
    suspend fun getMediaByIdAlbum(idAlbum: Int): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading())
        // Only a null result becomes Error code 1; any non-null list, even an empty one, is
        // emitted as Success.
        val listMedia = mediaCacheDataSource.getMediaByIdAlbum(idAlbum) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }
        emit(DataState.Success(listMedia))
    }
}
