/*
 * Dagger module that binds the network Dummy contract to DummyNetworkImpl, built from DummyApi and
 * a DTO mapper.
 */
package ralretia.tech.hidegallery.di

import dagger.Module
import dagger.Provides
import ralretia.tech.hidegallery.business.data.network.abstraction.DummyNetworkDataSource
import ralretia.tech.hidegallery.framework.datasource.network.api.DummyApi
import ralretia.tech.hidegallery.framework.datasource.network.implementation.DummyNetworkImpl
import ralretia.tech.hidegallery.framework.datasource.network.mappers.DummyDtoMapper

@Module
object NetworkImplModule {

    /**
     * There is no scope annotation, so each injection gets a new DummyNetworkImpl.
     */
    @Provides
    fun provideDummyNetworkDataSource(
        dummyApi: DummyApi,
        dummyDtoMapper: DummyDtoMapper
    ): DummyNetworkDataSource {
        return DummyNetworkImpl(dummyApi, dummyDtoMapper)
    }
}
