/*
 * Cache side of the dummy data. Domain lists are mapped to entities before they reach the DAO, and
 * entities read back are mapped to domain objects, so callers never handle database types.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.implementation

import ralretia.tech.hidegallery.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.hidegallery.business.domain.Dummy
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.DummyEntityMapper

class DummyCacheImpl(
    private val dummyDao: DummyDao,
    private val dummyEntityMapper: DummyEntityMapper
) : DummyCacheDataSource {
    override suspend fun insertDummies(dummies: List<Dummy>) =
        dummyDao.insertDummies(dummyEntityMapper.fromDomainList(dummies))

    override suspend fun getDummies(): List<Dummy> =
        dummyEntityMapper.toDomainList(dummyDao.getDummies())
}
