/*
 * Supplies AlbumEntityMapper objects to Dagger through one shared, stateless factory, and each
 * get() call builds a fresh mapper with its no-argument constructor.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumEntityMapper_Factory implements Factory<AlbumEntityMapper> {
  @Override
  public AlbumEntityMapper get() {
    return newInstance();
  }

  public static AlbumEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumEntityMapper newInstance() {
    return new AlbumEntityMapper();
  }

  // The holder class delays creating the shared factory until create() first reads it, and JVM
  // class initialisation runs that creation only once.
  private static final class InstanceHolder {
    private static final AlbumEntityMapper_Factory INSTANCE = new AlbumEntityMapper_Factory();
  }
}
