/*
 * Supplies DummyEntityMapper objects to Dagger through one shared, stateless factory, and each
 * get() call builds a fresh mapper with its no-argument constructor.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DummyEntityMapper_Factory implements Factory<DummyEntityMapper> {
  @Override
  public DummyEntityMapper get() {
    return newInstance();
  }

  public static DummyEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyEntityMapper newInstance() {
    return new DummyEntityMapper();
  }

  // The holder class delays creating the shared factory until create() first reads it, and JVM
  // class initialisation runs that creation only once.
  private static final class InstanceHolder {
    private static final DummyEntityMapper_Factory INSTANCE = new DummyEntityMapper_Factory();
  }
}
