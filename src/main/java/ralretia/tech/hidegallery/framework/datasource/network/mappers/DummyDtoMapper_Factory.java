/*
 * Supplies DummyDtoMapper objects to Dagger through one shared, stateless factory, and each get()
 * call builds a fresh mapper with its no-argument constructor.
 */
package ralretia.tech.hidegallery.framework.datasource.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DummyDtoMapper_Factory implements Factory<DummyDtoMapper> {
  @Override
  public DummyDtoMapper get() {
    return newInstance();
  }

  public static DummyDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyDtoMapper newInstance() {
    return new DummyDtoMapper();
  }

  // The holder class delays creating the shared factory until create() first reads it, and JVM
  // class initialisation runs that creation only once.
  private static final class InstanceHolder {
    private static final DummyDtoMapper_Factory INSTANCE = new DummyDtoMapper_Factory();
  }
}
