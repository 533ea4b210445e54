/*
 * Supplies UpdateAlbum objects to Dagger by taking an album cache data source from the stored
 * provider on each get call and passing it to the UpdateAlbum constructor.
 */
package ralretia.tech.hidegallery.business.interactors.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;

public final class UpdateAlbum_Factory implements Factory<UpdateAlbum> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  public UpdateAlbum_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
  }

  @Override
  public UpdateAlbum get() {
    // Each call asks the provider again, so reuse of the data source depends on how it is bound.
    return newInstance(albumCacheDataSourceProvider.get());
  }

  public static UpdateAlbum_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    return new UpdateAlbum_Factory(albumCacheDataSourceProvider);
  }

  public static UpdateAlbum newInstance(AlbumCacheDataSource albumCacheDataSource) {
    return new UpdateAlbum(albumCacheDataSource);
  }
}
