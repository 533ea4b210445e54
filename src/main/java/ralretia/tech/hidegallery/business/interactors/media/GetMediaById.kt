/*
 * Looks up one media record by id for callers that collect a DataState flow.
 */
package ralretia.tech.hidegallery.business.interactors.media

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.domain.Media

class GetMediaById @Inject constructor(
    private val mediaCacheDataSource: MediaCacheDataSource
) {
    /**
     * A missing record is emitted as Error, never as Success(null).
     */
    suspend fun getMediaById(idMedia: Int): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        // The Error uses code 1 and carries null data, so collectors must not read a media item
        // from it.
        val media = mediaCacheDataSource.getMediaById(idMedia) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }
        emit(DataState.Success(media))
    }
}
