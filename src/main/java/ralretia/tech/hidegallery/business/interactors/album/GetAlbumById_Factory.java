/*
 * Supplies GetAlbumById objects to Dagger by taking an album cache data source from the stored
 * provider and handing it to the GetAlbumById constructor.
 */
package ralretia.tech.hidegallery.business.interactors.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;

public final class GetAlbumById_Factory implements Factory<GetAlbumById> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  public GetAlbumById_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
  }

  @Override
  public GetAlbumById get() {
    // The provider is asked on each call, so sharing of the data source across instances follows
    // its binding.
    return newInstance(albumCacheDataSourceProvider.get());
  }

  public static GetAlbumById_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    return new GetAlbumById_Factory(albumCacheDataSourceProvider);
  }

  public static GetAlbumById newInstance(AlbumCacheDataSource albumCacheDataSource) {
    return new GetAlbumById(albumCacheDataSource);
  }
}
