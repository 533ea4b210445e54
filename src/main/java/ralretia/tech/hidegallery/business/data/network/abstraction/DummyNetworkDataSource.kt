/*
 * Remote Dummy source, which GetDummies reads only on a forced refresh.
 */
package ralretia.tech.hidegallery.business.data.network.abstraction

import ralretia.tech.hidegallery.business.domain.Dummy

interface DummyNetworkDataSource {

    suspend fun getDummies(): List<Dummy>
}
