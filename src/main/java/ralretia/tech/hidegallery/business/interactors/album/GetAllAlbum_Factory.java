/*
 * Supplies GetAllAlbum objects to Dagger by taking an album cache data source from the stored
 * provider on each get call and passing it to the GetAllAlbum constructor.
 */
package ralretia.tech.hidegallery.business.interactors.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;

public final class GetAllAlbum_Factory implements Factory<GetAllAlbum> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  public GetAllAlbum_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
  }

  @Override
  public GetAllAlbum get() {
    // A fresh provider lookup happens per call; whether the data source is reused depends on its
    // binding.
    return newInstance(albumCacheDataSourceProvider.get());
  }

  public static GetAllAlbum_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    return new GetAllAlbum_Factory(albumCacheDataSourceProvider);
  }

  public static GetAllAlbum newInstance(AlbumCacheDataSource albumCacheDataSource) {
    return new GetAllAlbum(albumCacheDataSource);
  }
}
