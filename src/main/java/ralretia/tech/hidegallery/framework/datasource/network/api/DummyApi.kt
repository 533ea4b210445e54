/*
 * Retrofit GET on the relative path dummies; the list comes back inside an ApiWrapper envelope.
 */
package ralretia.tech.hidegallery.framework.datasource.network.api

import retrofit2.http.GET
import ralretia.tech.hidegallery.framework.datasource.network.model.base.ApiWrapper
import ralretia.tech.hidegallery.framework.datasource.network.model.response.DummyDto

interface DummyApi {

    @GET("dummies")
    suspend fun getDummies(): ApiWrapper<List<DummyDto>>
}
