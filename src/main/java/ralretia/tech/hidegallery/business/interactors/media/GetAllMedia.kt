/*
 * Emits Loading, then all stored media records as one Success.
 */
package ralretia.tech.hidegallery.business.interactors.media

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.domain.Media

class GetAllMedia @Inject constructor(
    private val mediaCacheDataSource: MediaCacheDataSource
) {
    /**
     * Emits Loading, then Success exactly once.
     */
    suspend fun getAllMedia(): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading())
        // The list is read in one call and emitted once; later database changes are not followed
        // by this flow.
        emit(DataState.Success(mediaCacheDataSource.getAllMedia()))
    }
}
