/*
 * Hooks the select fragment into Dagger Hilt. A lazily created component manager, guarded by a
 * lock, provides the fragment component used by the context wrapper and by inject(). onAttach must
 * run before either is used, since it sets up the host context, and Fragment calls it before
 * onCreate, so injection is done in time. The wrapper and the injected flag last as long as the
 * instance, so reattaching reuses them.
 */
package ralretia.tech.hidegallery.framework.presentation.select;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import ralretia.tech.hidegallery.databinding.SelectFragmentBinding;
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment;

/**
 * Hilt base of SelectFragment.
 * <p>It builds the fragment component from the host activity's component, hands out a context
 * and layout inflater that carry it, injects the fragment once in onAttach, and makes Hilt's
 * factory the default ViewModel factory.
 */
public abstract class Hilt_SelectFragment extends BaseFragment<SelectFragmentBinding>
    implements GeneratedComponentManagerHolder {
  /**
   * Made once on first attach; later attaches return this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so a thread that reads it outside the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never cleared, so a second onAttach skips injection.
   */
  private boolean injected = false;

  Hilt_SelectFragment(
      Function3<LayoutInflater, ViewGroup, Boolean, SelectFragmentBinding> inflate) {
    super(inflate);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() avoids the override below, which calls this method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, like Fragment.getContext().
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater gives views inflated for this fragment a context linked to its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this once at most, letting a subclass supply its own manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag set before the call, so a nested inject() cannot inject twice.
      injected = true;
      ((SelectFragment_GeneratedInjector) this.generatedComponent())
          .injectSelectFragment(UnsafeCasts.<SelectFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt ViewModels still come from the super factory, kept as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
