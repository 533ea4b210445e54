/*
 * Supplies AddAlbum objects to Dagger by taking an album cache data source from the stored
 * provider on each get call and passing it to the AddAlbum constructor.
 */
package ralretia.tech.hidegallery.business.interactors.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;

public final class AddAlbum_Factory implements Factory<AddAlbum> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  public AddAlbum_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
  }

  @Override
  public AddAlbum get() {
    // The provider is asked on every call, so repeated get calls share a data source only if its
    // binding does.
    return newInstance(albumCacheDataSourceProvider.get());
  }

  public static AddAlbum_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider) {
    return new AddAlbum_Factory(albumCacheDataSourceProvider);
  }

  public static AddAlbum newInstance(AlbumCacheDataSource albumCacheDataSource) {
    return new AddAlbum(albumCacheDataSource);
  }
}
