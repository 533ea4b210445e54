/*
 * Supplies the DummyDao to Dagger: get() reads an AppDatabase from the held provider and passes it
 * to RoomModule's provideDummyDao.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao;

public final class RoomModule_ProvideDummyDaoFactory implements Factory<DummyDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideDummyDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * The database provider is read on every call, and this factory keeps no DAO between calls.
   */
  @Override
  public DummyDao get() {
    return provideDummyDao(dbProvider.get());
  }

  public static RoomModule_ProvideDummyDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideDummyDaoFactory(dbProvider);
  }

  /**
   * A null DAO from the module fails fast with a NullPointerException.
   */
  public static DummyDao provideDummyDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDummyDao(db));
  }
}
