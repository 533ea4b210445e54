/*
 * Local store of Dummy items, which GetDummies fills and reads back.
 */
package ralretia.tech.hidegallery.business.data.cache.abstraction

import ralretia.tech.hidegallery.business.domain.Dummy

interface DummyCacheDataSource {

    suspend fun insertDummies(dummies: List<Dummy>)

    suspend fun getDummies(): List<Dummy>
}
