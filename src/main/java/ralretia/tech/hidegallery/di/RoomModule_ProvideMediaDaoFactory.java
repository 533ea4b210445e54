/*
 * Supplies the MediaDao to Dagger: get() reads an AppDatabase from the held provider and passes it
 * to RoomModule's provideMediaDao.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao;

public final class RoomModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideMediaDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * No DAO is stored here, so each call reads the database provider and calls the module again.
   */
  @Override
  public MediaDao get() {
    return provideMediaDao(dbProvider.get());
  }

  public static RoomModule_ProvideMediaDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideMediaDaoFactory(dbProvider);
  }

  /**
   * A null DAO returned by the module raises a NullPointerException.
   */
  public static MediaDao provideMediaDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMediaDao(db));
  }
}
