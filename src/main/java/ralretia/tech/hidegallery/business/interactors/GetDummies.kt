/*
 * Serves Dummy items from the local cache and can refresh that cache from the network first. The
 * flow emits Loading, fetches and stores network data only when forceRefresh is set, then emits
 * the cache contents.
 */
package ralretia.tech.hidegallery.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.hidegallery.business.data.network.abstraction.DummyNetworkDataSource
import ralretia.tech.hidegallery.business.domain.Dummy

class GetDummies @Inject constructor(
    private val dummyCacheDataSource: DummyCacheDataSource,
    private val dummyNetworkDataSource: DummyNetworkDataSource
) {
    /**
     * With forceRefresh the cache is filled from the network first; the cache is emitted.
     */
    suspend fun getDummies(forceRefresh: Boolean): Flow<DataState<List<Dummy>>> = flow {
        emit(DataState.Loading())
        if (forceRefresh) {
            // If the network call throws, the flow ends before Success and the cache is left
            // unchanged.
            dummyCacheDataSource.insertDummies(dummyNetworkDataSource.getDummies())
        }
        emit(DataState.Success(dummyCacheDataSource.getDummies()))
    }
}
