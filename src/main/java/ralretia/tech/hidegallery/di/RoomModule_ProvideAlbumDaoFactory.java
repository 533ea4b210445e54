/*
 * Supplies AlbumDao for injection: get() takes the AppDatabase from dbProvider and passes it to
 * RoomModule.provideAlbumDao, and the static provideAlbumDao does the same without a factory
 * instance.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao;

public final class RoomModule_ProvideAlbumDaoFactory implements Factory<AlbumDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideAlbumDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AlbumDao get() {
    // Asks dbProvider on every call, so whether the same database comes back depends on how that
    // provider is scoped.
    return provideAlbumDao(dbProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get().
   */
  public static RoomModule_ProvideAlbumDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideAlbumDaoFactory(dbProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null AlbumDao is ever injected.
   */
  public static AlbumDao provideAlbumDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAlbumDao(db));
  }
}
