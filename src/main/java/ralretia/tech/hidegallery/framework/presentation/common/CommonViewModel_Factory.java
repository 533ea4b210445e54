/*
 * Builds CommonViewModel instances for Dagger from two providers: a SavedStateHandle and a
 * GetDummies use case. create wraps the two providers in a factory. Each get call pulls a value
 * from both providers and hands them to newInstance, which calls the constructor directly.
 */
package ralretia.tech.hidegallery.framework.presentation.common;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.interactors.GetDummies;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandlerProvider;

  private final Provider<GetDummies> getDummiesProvider;

  public CommonViewModel_Factory(Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<GetDummies> getDummiesProvider) {
    this.savedStateHandlerProvider = savedStateHandlerProvider;
    this.getDummiesProvider = getDummiesProvider;
  }

  @Override
  public CommonViewModel get() {
    // Both providers are asked again on every call, so whether values are shared between view
    // models depends on how those providers are bound.
    return newInstance(savedStateHandlerProvider.get(), getDummiesProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<GetDummies> getDummiesProvider) {
    return new CommonViewModel_Factory(savedStateHandlerProvider, getDummiesProvider);
  }

  /**
   * Static so a caller that already holds both values can build the view model without providers.
   */
  public static CommonViewModel newInstance(SavedStateHandle savedStateHandler,
      GetDummies getDummies) {
    return new CommonViewModel(savedStateHandler, getDummies);
  }
}
