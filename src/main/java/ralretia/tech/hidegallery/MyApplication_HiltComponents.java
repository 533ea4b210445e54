/*
 * Defines the tree of dependency-injection components for the app and joins each child to its
 * parent. SingletonC is the root and installs builder modules that expose ActivityRetainedC and
 * ServiceC. ActivityRetainedC exposes ActivityC and ViewModelC, ActivityC exposes FragmentC and
 * ViewC, and FragmentC exposes ViewWithFragmentC. A child sees every binding of its ancestors, so
 * objects from the app-level modules reach each screen through this chain. A child can only be
 * built from a parent instance, so the parent must exist first.
 */
package ralretia.tech.hidegallery;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ralretia.tech.hidegallery.di.AppModule;
import ralretia.tech.hidegallery.di.CacheImplModule;
import ralretia.tech.hidegallery.di.NetworkImplModule;
import ralretia.tech.hidegallery.di.RetrofitModule;
import ralretia.tech.hidegallery.di.RoomModule;
import ralretia.tech.hidegallery.framework.MainActivity_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel_HiltModules;
import ralretia.tech.hidegallery.framework.presentation.action.MediaActionViewModel_HiltModules;
import ralretia.tech.hidegallery.framework.presentation.album.AlbumFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.common.CommonViewModel_HiltModules;
import ralretia.tech.hidegallery.framework.presentation.common.MainNavHostFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.email_recovery.EmailRecoveryFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.firstlogin.EmailFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.firstlogin.QuestionFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.home.HomeFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.login.LoginFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.photovideo.PhotoVideoFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.security.SecurityFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.security_question.SecurityQuestionFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.select.SelectFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel_HiltModules;
import ralretia.tech.hidegallery.framework.presentation.setting.SettingFragment_GeneratedInjector;
import ralretia.tech.hidegallery.framework.presentation.splash.SplashFragment_GeneratedInjector;
import ralretia.tech.hidegallery.util.ImageViewModel_HiltModules;

public final class MyApplication_HiltComponents {
  /**
   * The outer class is only a namespace for the nested modules and components; it holds no state
   * and has no instances.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Naming ActivityRetainedC under subcomponents makes it a child of whichever component installs
   * this module, which here is SingletonC; dropping the module from SingletonC's list would leave
   * ActivityRetainedC with no parent.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the general ActivityRetainedComponentBuilder type, so
     * code that asks for that type gets this builder; each builder module below repeats the same
     * pattern for its own level.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC and not by SingletonC, so activity components hang below the
   * retained component and inherit its bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: view
   * models see retained and singleton bindings but none that exist only in the activity component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so every fragment component inherits the bindings of the activity it
   * is built from.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views attached directly to an activity get a component below the
   * activity, with no access to fragment bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, making ViewWithFragmentC the deepest level; it sees fragment,
   * activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed directly on SingletonC, so services get app-level bindings only and nothing from any
   * activity branch.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CacheImplModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkImplModule.class,
          RetrofitModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AlbumActionViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageViewModel_HiltModules.KeyModule.class,
          MediaActionViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          UpdateDataViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // This is the builder that ActivityRetainedCBuilderModule binds; the singleton component
    // creates this child only through it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects MainActivity through MainActivity_GeneratedInjector, and its entry points hand out the
   * default view-model factory pieces together with the fragment and view component builders. The
   * class carries no scope annotation, and ViewCBuilderModule is written without the outer class
   * prefix but names the same nested module.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which is how the retained
    // component creates this child.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the view-model bindings from each BindsModule plus the Hilt view-model module; the
   * ViewModelFactoriesEntryPoint interface is how the view-model factory reads those bindings from
   * this component.
   */
  @Subcomponent(
      modules = {
          AlbumActionViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageViewModel_HiltModules.BindsModule.class,
          MediaActionViewModel_HiltModules.BindsModule.class,
          UpdateDataViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Reached from ActivityRetainedC through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules, so views injected here receive only what the activity and its ancestors
   * provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects each listed fragment through its injector interface. Two of them share the simple name
   * SecurityFragment_GeneratedInjector, one from the security package and one from the setting
   * package, so the second is written fully qualified to avoid a clash with the import. A new
   * injected fragment needs its injector interface added to this list.
   */
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlbumFragment_GeneratedInjector,
      MainNavHostFragment_GeneratedInjector,
      EmailRecoveryFragment_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      QuestionFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PhotoVideoFragment_GeneratedInjector,
      SecurityFragment_GeneratedInjector,
      SecurityQuestionFragment_GeneratedInjector,
      SelectFragment_GeneratedInjector,
      ralretia.tech.hidegallery.framework.presentation.setting.SecurityFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own; views tied to a fragment are injected here and see that
   * fragment's bindings along with every ancestor's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own; services injected here see only the singleton bindings, since
   * their parent is the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
