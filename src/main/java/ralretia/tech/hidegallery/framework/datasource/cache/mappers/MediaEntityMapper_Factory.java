/*
 * Supplies MediaEntityMapper objects to Dagger through one shared, stateless factory, and each
 * get() call builds a fresh mapper with its no-argument constructor.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEntityMapper_Factory implements Factory<MediaEntityMapper> {
  @Override
  public MediaEntityMapper get() {
    return newInstance();
  }

  public static MediaEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaEntityMapper newInstance() {
    return new MediaEntityMapper();
  }

  // The holder class delays creating the shared factory until create() first reads it, and JVM
  // class initialisation runs that creation only once.
  private static final class InstanceHolder {
    private static final MediaEntityMapper_Factory INSTANCE = new MediaEntityMapper_Factory();
  }
}
