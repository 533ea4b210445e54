/*
 * Fetches dummies over the network, takes the envelope's data field and maps those DTOs to domain
 * objects. Nothing here catches errors, so a failed call reaches the caller.
 */
package ralretia.tech.hidegallery.framework.datasource.network.implementation

import ralretia.tech.hidegallery.business.data.network.abstraction.DummyNetworkDataSource
import ralretia.tech.hidegallery.business.domain.Dummy
import ralretia.tech.hidegallery.framework.datasource.network.api.DummyApi
import ralretia.tech.hidegallery.framework.datasource.network.mappers.DummyDtoMapper

class DummyNetworkImpl(
    private val dummyApi: DummyApi,
    private val dummyDtoMapper: DummyDtoMapper
) : DummyNetworkDataSource {
    override suspend fun getDummies(): List<Dummy> =
        dummyDtoMapper.toDomainList(dummyApi.getDummies().data)
}
