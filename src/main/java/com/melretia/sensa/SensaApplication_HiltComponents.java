/*
 * Sets out the Dagger component tree for the app, with the abstract classes and builder modules
 * that Hilt's runtime managers use to create and reach each component. SingletonC is the root and
 * holds the app-wide modules. Its children are ActivityRetainedC and ServiceC. ActivityRetainedC
 * has children ActivityC and ViewModelC, and ActivityC has children FragmentC and ViewC, with
 * ViewWithFragmentC under FragmentC. A parent can create a child only because the parent's module
 * list includes that child's builder module. Each component can inject only the classes whose
 * injector interfaces it implements.
 */
package com.melretia.sensa;

import com.melretia.sensa.di.HiltWrapper_DatabaseModule;
import com.melretia.sensa.di.HiltWrapper_NetworkModule;
import com.melretia.sensa.di.HiltWrapper_RockstarModule;
import com.melretia.sensa.di.HiltWrapper_ServiceModule;
import com.melretia.sensa.di.HiltWrapper_TaskModule;
import com.melretia.sensa.service.GeoFencingService_GeneratedInjector;
import com.melretia.sensa.service.MyFirebaseMessagingService_GeneratedInjector;
import com.melretia.sensa.ui.MainActivityViewModel_HiltModules;
import com.melretia.sensa.ui.MainActivity_GeneratedInjector;
import com.melretia.sensa.ui.SplashScreenActivity_GeneratedInjector;
import com.melretia.sensa.ui.info.InfoFragment_GeneratedInjector;
import com.melretia.sensa.ui.info.InfoViewModel_HiltModules;
import com.melretia.sensa.ui.info.SpecieListDialogFragment_GeneratedInjector;
import com.melretia.sensa.ui.info.SpecieListViewModel_HiltModules;
import com.melretia.sensa.ui.login.LoginActivity_GeneratedInjector;
import com.melretia.sensa.ui.login.LoginViewModel_HiltModules;
import com.melretia.sensa.ui.mytrip.MyTripFragment_GeneratedInjector;
import com.melretia.sensa.ui.mytrip.detail.DetailFragment_GeneratedInjector;
import com.melretia.sensa.ui.mytrip.detail.DetailViewModel_HiltModules;
import com.melretia.sensa.ui.mytrip.summary.SummaryFragment_GeneratedInjector;
import com.melretia.sensa.ui.mytrip.summary.SummaryViewModel_HiltModules;
import com.melretia.sensa.ui.profile.ProfileFragment_GeneratedInjector;
import com.melretia.sensa.ui.profile.debug.MessageDebugFragment_GeneratedInjector;
import com.melretia.sensa.ui.profile.debug.MessageDebugViewModel_HiltModules;
import com.melretia.sensa.ui.profile.qrcode.QrCodeFragment_GeneratedInjector;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectFragment_GeneratedInjector;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel_HiltModules;
import com.melretia.sensa.ui.profile.setting.SettingFragment_GeneratedInjector;
import com.melretia.sensa.ui.profile.setting.SettingViewModel_HiltModules;
import com.melretia.sensa.ui.protect.ProtectFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel_HiltModules;
import com.melretia.sensa.ui.protect.alert.list.AlertListFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.alert.list.AlertListViewModel_HiltModules;
import com.melretia.sensa.ui.protect.ecosystem.EcosystemFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.ecosystem.EcosystemViewModel_HiltModules;
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel_HiltModules;
import com.melretia.sensa.ui.protect.sos.SosFragment_GeneratedInjector;
import com.melretia.sensa.ui.protect.sos.SosViewModel_HiltModules;
import com.melretia.sensa.ui.triplist.TripListActivity_GeneratedInjector;
import com.melretia.sensa.ui.triplist.TripListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only holds nested types, so the private constructor below stops anyone creating an instance.
 */
public final class SensaApplication_HiltComponents {
  private SensaApplication_HiltComponents() {
  }

  /**
   * Any component that lists this module becomes the parent of ServiceC, and SingletonC is the
   * only one that lists it.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC builder under Hilt's generic builder type, so the service
     * component manager can ask for a ServiceComponentBuilder without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which is the only component that lists this
   * module.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete builder to the type that the activity-retained builder entry point on
     * SingletonC hands out.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each activity component is created from inside an
   * activity-retained component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes view-model components siblings of activity
   * components rather than children of them.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so a fragment component can be created only from an activity
   * component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives plain views access to activity-level bindings but not
   * fragment-level ones.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so views that need their fragment's bindings are created under a
   * fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of SingletonC that injects the two services named in its injector interfaces. It lists
   * no modules of its own, so it sees only what SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeoFencingService_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceCBuilderModule. The service component manager builds one through the
     * builder entry point that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_RockstarModule.class,
          HiltWrapper_ServiceModule.class,
          HiltWrapper_TaskModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
  })
  @Singleton
  public abstract static class SingletonC implements SensaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between SingletonC and each activity. For every view model that Hilt provides, it holds a
   * KeyModule, fifteen in all. Each KeyModule pairs one for one with a BindsModule in ViewModelC,
   * so adding a view model means adding it in both lists. The lifecycle module and entry point
   * give access to this component's retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AlertDetailViewModel_HiltModules.KeyModule.class,
          AlertListViewModel_HiltModules.KeyModule.class,
          ChatObservationViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          EcosystemViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InfoViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MessageDebugViewModel_HiltModules.KeyModule.class,
          RockstarConnectViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SosViewModel_HiltModules.KeyModule.class,
          SpecieListViewModel_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class,
          TripListViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained by Hilt's activity-retained manager through the entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the four activities named in its injector interfaces. The default view-model factory
   * module and entry points let those activities get factories that can build the Hilt view
   * models. Its builder modules let it create fragment and view components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      TripListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through the builder entry point on ActivityRetainedC, so an activity component
    // always has an activity-retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it adds no bindings of its own and sees only what FragmentC and its
   * ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through the entry point on FragmentC, which supplies the builder from
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it sees only ActivityC's bindings and those of ActivityC's ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through the view builder entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects the sixteen fragments named in its injector interfaces. Its fragment entry point gives
   * those fragments the default view-model factories, and its builder module lets it create
   * ViewWithFragmentC. A new fragment that needs injection must also be added to this interface
   * list.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
  })
  public abstract static class FragmentC implements InfoFragment_GeneratedInjector,
      SpecieListDialogFragment_GeneratedInjector,
      MyTripFragment_GeneratedInjector,
      DetailFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      MessageDebugFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      RockstarConnectFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      ProtectFragment_GeneratedInjector,
      AlertDetailFragment_GeneratedInjector,
      AlertListFragment_GeneratedInjector,
      EcosystemFragment_GeneratedInjector,
      ChatObservationFragment_GeneratedInjector,
      SosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through the fragment builder entry point that ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Creates the view models. Each BindsModule puts one view model into the bindings that
   * HiltViewModelFactory reads through the entry point below. There are fifteen, one for each
   * KeyModule in ActivityRetainedC, and a view model that is missing from either list will not be
   * created by Hilt.
   */
  @Subcomponent(
      modules = {
          AlertDetailViewModel_HiltModules.BindsModule.class,
          AlertListViewModel_HiltModules.BindsModule.class,
          ChatObservationViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          EcosystemViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InfoViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MessageDebugViewModel_HiltModules.BindsModule.class,
          RockstarConnectViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SosViewModel_HiltModules.BindsModule.class,
          SpecieListViewModel_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class,
          TripListViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Obtained through ViewModelCBuilderModule, which is installed in ActivityRetainedC, so
    // ViewModelC draws on activity-retained and singleton bindings but not on activity ones.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
