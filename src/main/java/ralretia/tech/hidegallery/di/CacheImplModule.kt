/*
 * Builds each cache data source by pairing a Room DAO with its entity mapper and returning the
 * implementation behind its business-layer interface. The DAOs come from the RoomModule providers,
 * which all draw on one singleton database, so every implementation reads and writes the same
 * store. These providers carry no scope, so each injection creates a new wrapper object.
 */
package ralretia.tech.hidegallery.di

import dagger.Module
import dagger.Provides
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.hidegallery.framework.datasource.cache.implementation.AlbumCacheImpl
import ralretia.tech.hidegallery.framework.datasource.cache.implementation.DummyCacheImpl
import ralretia.tech.hidegallery.framework.datasource.cache.implementation.MediaCacheImpl
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.AlbumEntityMapper
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.DummyEntityMapper
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.MediaEntityMapper

@Module
object CacheImplModule {

    @Provides
    fun provideDummyCacheDataSource(
        dummyDao: DummyDao,
        dummyEntityMapper: DummyEntityMapper
    ): DummyCacheDataSource {
        return DummyCacheImpl(dummyDao, dummyEntityMapper)
    }

    @Provides
    fun provideAlbumCacheDataSource(
        albumDao: AlbumDao,
        albumEntityMapper: AlbumEntityMapper
    ): AlbumCacheDataSource{
        // The declared return type is the interface, so injection sites receive
        // AlbumCacheDataSource rather than AlbumCacheImpl, and the class behind it can be changed
        // here alone.
        return AlbumCacheImpl(albumDao,albumEntityMapper)
    }

    @Provides
    fun provideMediaCacheDataSource(
        mediaDao: MediaDao,
        mediaEntityMapper: MediaEntityMapper
    ): MediaCacheDataSource{
        return MediaCacheImpl(mediaDao,mediaEntityMapper)
    }
}
