/*
 * Wires the application's object graph for dependency injection with Dagger/Hilt: a root component
 * builds shared singletons such as APIs, DAOs, tasks, the router and the location manager, and
 * hands them to child components for services, activity-retained scopes, activities, fragments,
 * views and view models. Each child keeps references to its ancestors and reaches upward for
 * shared objects through them. The root must be made through its Builder with an
 * ApplicationContextModule, which supplies the application context. Scoped objects are created
 * lazily, on their first request, then cached. Repositories and view models are built fresh on
 * every request from those cached parts.
 */
package com.melretia.sensa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melretia.rockstar.RockstarPreferences;
import com.melretia.rockstar.RockstarRepository;
import com.melretia.sensa.data.remote.EppApi;
import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.data.remote.EtpDatasource;
import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.data.repository.ParkRepository;
import com.melretia.sensa.data.repository.SemRepository;
import com.melretia.sensa.data.repository.TripRepository;
import com.melretia.sensa.di.DatabaseModule;
import com.melretia.sensa.di.DatabaseModule_MessageDaoFactory;
import com.melretia.sensa.di.DatabaseModule_MetadataDaoFactory;
import com.melretia.sensa.di.DatabaseModule_ParkDaoFactory;
import com.melretia.sensa.di.DatabaseModule_TeamDaoFactory;
import com.melretia.sensa.di.DatabaseModule_TripDaoFactory;
import com.melretia.sensa.di.DatabaseModule_UserDataDaoFactory;
import com.melretia.sensa.di.HiltWrapper_DatabaseModule;
import com.melretia.sensa.di.HiltWrapper_NetworkModule;
import com.melretia.sensa.di.HiltWrapper_RockstarModule;
import com.melretia.sensa.di.HiltWrapper_ServiceModule;
import com.melretia.sensa.di.HiltWrapper_TaskModule;
import com.melretia.sensa.di.NetworkModule;
import com.melretia.sensa.di.NetworkModule_ProvideEppApiFactory;
import com.melretia.sensa.di.NetworkModule_ProvideEtpApiFactory;
import com.melretia.sensa.di.NetworkModule_ProvideRouterFactory;
import com.melretia.sensa.di.NetworkModule_ProvideSemApiFactory;
import com.melretia.sensa.di.RockstarModule;
import com.melretia.sensa.di.RockstarModule_RockstarConnectFactory;
import com.melretia.sensa.di.RockstarModule_RockstarPrefsFactory;
import com.melretia.sensa.di.RockstarModule_RockstarRepositoryFactory;
import com.melretia.sensa.di.ServiceModule;
import com.melretia.sensa.di.ServiceModule_ProvideLocationManagerFactory;
import com.melretia.sensa.di.ServiceModule_ProvideNotificationManagerFactory;
import com.melretia.sensa.di.TaskModule;
import com.melretia.sensa.di.TaskModule_ProvideDownloadEmplacementTaskFactory;
import com.melretia.sensa.di.TaskModule_ProvideDownloadIconTaskFactory;
import com.melretia.sensa.di.TaskModule_ProvideDownloadImageTaskFactory;
import com.melretia.sensa.di.TaskModule_ProvideMessageRetryTaskFactory;
import com.melretia.sensa.di.TaskModule_ProvideQrCodeTaskFactory;
import com.melretia.sensa.di.TaskModule_ProvideUploadPhotoTaskFactory;
import com.melretia.sensa.manager.LocationManager;
import com.melretia.sensa.network.Router;
import com.melretia.sensa.service.GeoFencingService;
import com.melretia.sensa.service.GeoFencingService_MembersInjector;
import com.melretia.sensa.service.MyFirebaseMessagingService;
import com.melretia.sensa.service.MyFirebaseMessagingService_MembersInjector;
import com.melretia.sensa.service.RockstarService;
import com.melretia.sensa.service.SensaNotificationManager;
import com.melretia.sensa.task.DownloadEmplacementTask;
import com.melretia.sensa.task.DownloadIconTask;
import com.melretia.sensa.task.DownloadImageTask;
import com.melretia.sensa.task.MessageRetryTask;
import com.melretia.sensa.task.QrCodeTask;
import com.melretia.sensa.task.UploadPhotoTask;
import com.melretia.sensa.ui.MainActivity;
import com.melretia.sensa.ui.MainActivityViewModel;
import com.melretia.sensa.ui.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.MainActivity_MembersInjector;
import com.melretia.sensa.ui.SplashScreenActivity;
import com.melretia.sensa.ui.SplashScreenActivity_MembersInjector;
import com.melretia.sensa.ui.info.InfoFragment;
import com.melretia.sensa.ui.info.InfoViewModel;
import com.melretia.sensa.ui.info.InfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.info.SpecieListDialogFragment;
import com.melretia.sensa.ui.info.SpecieListViewModel;
import com.melretia.sensa.ui.info.SpecieListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.login.LoginActivity;
import com.melretia.sensa.ui.login.LoginViewModel;
import com.melretia.sensa.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.mytrip.MyTripFragment;
import com.melretia.sensa.ui.mytrip.detail.DetailFragment;
import com.melretia.sensa.ui.mytrip.detail.DetailViewModel;
import com.melretia.sensa.ui.mytrip.detail.DetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.mytrip.summary.SummaryFragment;
import com.melretia.sensa.ui.mytrip.summary.SummaryViewModel;
import com.melretia.sensa.ui.mytrip.summary.SummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.profile.ProfileFragment;
import com.melretia.sensa.ui.profile.debug.MessageDebugFragment;
import com.melretia.sensa.ui.profile.debug.MessageDebugViewModel;
import com.melretia.sensa.ui.profile.debug.MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.profile.qrcode.QrCodeFragment;
import com.melretia.sensa.ui.profile.qrcode.QrCodeFragment_MembersInjector;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectFragment;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectFragment_MembersInjector;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel;
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.profile.setting.SettingFragment;
import com.melretia.sensa.ui.profile.setting.SettingViewModel;
import com.melretia.sensa.ui.profile.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.protect.ProtectFragment;
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailFragment;
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel;
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.protect.alert.list.AlertListFragment;
import com.melretia.sensa.ui.protect.alert.list.AlertListViewModel;
import com.melretia.sensa.ui.protect.alert.list.AlertListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.protect.ecosystem.EcosystemFragment;
import com.melretia.sensa.ui.protect.ecosystem.EcosystemViewModel;
import com.melretia.sensa.ui.protect.ecosystem.EcosystemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationFragment;
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel;
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.protect.sos.SosFragment;
import com.melretia.sensa.ui.protect.sos.SosViewModel;
import com.melretia.sensa.ui.protect.sos.SosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensa.ui.triplist.TripListActivity;
import com.melretia.sensa.ui.triplist.TripListViewModel;
import com.melretia.sensa.ui.triplist.TripListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melretia.sensadb.dao.ParkDao;
import com.melretia.sensadb.dao.TripDao;
import com.melretia.sensamessaging.api.SemApi;
import com.melretia.sensamessaging.db.dao.MessageDao;
import com.melretia.sensamessaging.db.dao.MetadataDao;
import com.melretia.sensamessaging.db.dao.TeamDao;
import com.melretia.sensamessaging.db.dao.UserDataDao;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. One instance lives for the whole application, and every child
 * component receives this instance so it can reach the shared providers below.
 */
public final class DaggerSensaApplication_HiltComponents_SingletonC extends SensaApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context and Application passed to most factory calls. It is read
   * each time a provider needs a context, not copied out.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to child components and switching providers, so they can call back into
   * this component's fields and repository helpers.
   */
  private final DaggerSensaApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each provider field below holds a cached singleton. Each is assigned once in initialize and
   * only read afterwards, so a get() before initialize has run would fail with a null field.
   */
  private Provider<EtpApi> provideEtpApiProvider;

  private Provider<EtpDatasource> etpDatasourceProvider;

  private Provider<UserDataDao> userDataDaoProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<EppApi> provideEppApiProvider;

  private Provider<TripDao> tripDaoProvider;

  private Provider<TeamDao> teamDaoProvider;

  private Provider<QrCodeTask> provideQrCodeTaskProvider;

  private Provider<UploadPhotoTask> provideUploadPhotoTaskProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<SemApi> provideSemApiProvider;

  private Provider<SensaNotificationManager> provideNotificationManagerProvider;

  private Provider<RockstarPreferences> rockstarPrefsProvider;

  private Provider<RockstarRepository> rockstarRepositoryProvider;

  /**
   * Shared RockstarService. Its first get() pulls the router, the SEM and ETP APIs, the
   * notification manager and the Rockstar repository. The router in turn forces the upload task
   * and the EPP API, so one request can build six other singletons.
   */
  private Provider<RockstarService> rockstarConnectProvider;

  private Provider<MessageDao> messageDaoProvider;

  private Provider<ParkDao> parkDaoProvider;

  private Provider<MetadataDao> metadataDaoProvider;

  private Provider<MessageRetryTask> provideMessageRetryTaskProvider;

  private Provider<DownloadImageTask> provideDownloadImageTaskProvider;

  private Provider<DownloadIconTask> provideDownloadIconTaskProvider;

  private Provider<DownloadEmplacementTask> provideDownloadEmplacementTaskProvider;

  /**
   * Private so that construction goes through Builder.build, which has already checked that the
   * module is present.
   */
  private DaggerSensaApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run after the module field is set. Providers only capture this component and read the
    // module later, but nothing may call get() before every field is assigned.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for building the root component. Only applicationContextModule is required before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call makes a new AuthRepository, but both of its parts come from singleton
   * providers, so all instances share one data source and one DAO.
   */
  private AuthRepository authRepository() {
    return new AuthRepository(etpDatasourceProvider.get(), userDataDaoProvider.get());
  }

  /**
   * New TripRepository on each call, built on the shared ETP data source, EPP API and trip and
   * team DAOs. Callers such as the QR code task provider and several view models each get their
   * own wrapper.
   */
  private TripRepository tripRepository() {
    return new TripRepository(etpDatasourceProvider.get(), provideEppApiProvider.get(), tripDaoProvider.get(), teamDaoProvider.get());
  }

  /**
   * Unscoped helper used only by the message retry task provider. ViewModelCImpl has its own copy
   * of this helper, built from the same DAO provider.
   */
  private MessageRepository messageRepository() {
    return new MessageRepository(messageDaoProvider.get());
  }

  /**
   * Wraps each SwitchingProvider in DoubleCheck, so the first get() builds the object and later
   * calls return that same instance. The ids here are switch labels in SwitchingProvider.get, not
   * creation order. Assignment order does not matter because nothing is resolved until a get()
   * call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 2 makes the ETP API. The data source, the SEM repositories, the Rockstar service and the
    // three download tasks all share this one instance.
    this.provideEtpApiProvider = DoubleCheck.provider(new SwitchingProvider<EtpApi>(singletonC, 2));
    this.etpDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<EtpDatasource>(singletonC, 1));
    this.userDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDataDao>(singletonC, 3));
    // Id 0, the location manager, needs an AuthRepository at creation. It receives one new
    // repository when it is first built, and that repository is then kept inside the cached
    // manager.
    this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonC, 0));
    this.provideEppApiProvider = DoubleCheck.provider(new SwitchingProvider<EppApi>(singletonC, 5));
    this.tripDaoProvider = DoubleCheck.provider(new SwitchingProvider<TripDao>(singletonC, 6));
    this.teamDaoProvider = DoubleCheck.provider(new SwitchingProvider<TeamDao>(singletonC, 7));
    // Id 4, the QR code task, pulls in a fresh TripRepository and AuthRepository when first built.
    // This may force the ETP, EPP, trip, team and user-data singletons into being on that first
    // call.
    this.provideQrCodeTaskProvider = DoubleCheck.provider(new SwitchingProvider<QrCodeTask>(singletonC, 4));
    this.provideUploadPhotoTaskProvider = DoubleCheck.provider(new SwitchingProvider<UploadPhotoTask>(singletonC, 10));
    this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<Router>(singletonC, 9));
    this.provideSemApiProvider = DoubleCheck.provider(new SwitchingProvider<SemApi>(singletonC, 11));
    this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<SensaNotificationManager>(singletonC, 12));
    this.rockstarPrefsProvider = DoubleCheck.provider(new SwitchingProvider<RockstarPreferences>(singletonC, 14));
    this.rockstarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RockstarRepository>(singletonC, 13));
    // Id 8 is assigned after its dependencies (ids 9, 11, 12 and 13). That order has no effect,
    // since the dependencies are only looked up inside get().
    this.rockstarConnectProvider = DoubleCheck.provider(new SwitchingProvider<RockstarService>(singletonC, 8));
    this.messageDaoProvider = DoubleCheck.provider(new SwitchingProvider<MessageDao>(singletonC, 15));
    this.parkDaoProvider = DoubleCheck.provider(new SwitchingProvider<ParkDao>(singletonC, 16));
    this.metadataDaoProvider = DoubleCheck.provider(new SwitchingProvider<MetadataDao>(singletonC, 17));
    this.provideMessageRetryTaskProvider = DoubleCheck.provider(new SwitchingProvider<MessageRetryTask>(singletonC, 18));
    this.provideDownloadImageTaskProvider = DoubleCheck.provider(new SwitchingProvider<DownloadImageTask>(singletonC, 19));
    this.provideDownloadIconTaskProvider = DoubleCheck.provider(new SwitchingProvider<DownloadIconTask>(singletonC, 20));
    // Last of the 22 singleton bindings, ids 0 through 21. Any new singleton needs a field here, a
    // matching new id and a case in SwitchingProvider.get.
    this.provideDownloadEmplacementTaskProvider = DoubleCheck.provider(new SwitchingProvider<DownloadEmplacementTask>(singletonC, 21));
  }

  /**
   * Empty because the application class receives no injected members from this graph.
   */
  @Override
  public void injectSensaApplication(SensaApplication sensaApplication) {
  }

  /**
   * No module adds to this multibound set, so an empty set is returned. That leaves the
   * fragment-context flag undetermined by any contribution.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call gives a new builder and therefore a new activity-retained component. All of them
   * share this singleton component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Gives a new builder for a service-scoped component. The caller must pass the Service before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One Provider class stands in for many bindings. The integer id picks which object get()
   * constructs, which avoids a separate factory class per binding.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    /**
     * Must match one of the case labels in get(), 0 to 21. The pairing with fields is set up only
     * in initialize.
     */
    private final int id;

    SwitchingProvider(DaggerSensaApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object on every call. Caching comes from the DoubleCheck wrapper around each
     * instance, not from this method. Dependencies are fetched through the owning component's
     * provider fields, so they resolve (and get built if needed) at call time.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.melretia.sensa.manager.LocationManager 
        // Resolves the context from the module and builds a new AuthRepository on the spot.
        // Because the result is cached, this path runs at most once per root component.
        return (T) ServiceModule_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.authRepository());

        case 1: // com.melretia.sensa.data.remote.EtpDatasource 
        // Reading provideEtpApiProvider here means the ETP API (id 2) is created first if it does
        // not exist yet, so the data source and all other users share it.
        return (T) new EtpDatasource(singletonC.provideEtpApiProvider.get());

        case 2: // com.melretia.sensa.data.remote.EtpApi 
        // Static factory with no arguments. The same holds for the other API and DAO cases below,
        // so those objects need nothing from this graph.
        return (T) NetworkModule_ProvideEtpApiFactory.provideEtpApi();

        case 3: // com.melretia.sensamessaging.db.dao.UserDataDao 
        return (T) DatabaseModule_UserDataDaoFactory.userDataDao();

        case 4: // com.melretia.sensa.task.QrCodeTask 
        // Example: the first get on id 4 builds a TripRepository, which calls get on ids 1, 5, 6
        // and 7; id 1 in turn calls get on id 2. An AuthRepository follows, which reuses id 1 and
        // creates id 3.
        return (T) TaskModule_ProvideQrCodeTaskFactory.provideQrCodeTask(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.tripRepository(), singletonC.authRepository());

        case 5: // com.melretia.sensa.data.remote.EppApi 
        return (T) NetworkModule_ProvideEppApiFactory.provideEppApi();

        case 6: // com.melretia.sensadb.dao.TripDao 
        return (T) DatabaseModule_TripDaoFactory.tripDao();

        case 7: // com.melretia.sensamessaging.db.dao.TeamDao 
        return (T) DatabaseModule_TeamDaoFactory.teamDao();

        case 8: // com.melretia.sensa.service.RockstarService 
        // Argument order matters to the factory signature: router, SEM API, ETP API, notification
        // manager, Rockstar repository. Each comes from a cached provider, so the service shares
        // them with every other user.
        return (T) RockstarModule_RockstarConnectFactory.rockstarConnect(singletonC.provideRouterProvider.get(), singletonC.provideSemApiProvider.get(), singletonC.provideEtpApiProvider.get(), singletonC.provideNotificationManagerProvider.get(), singletonC.rockstarRepositoryProvider.get());

        case 9: // com.melretia.sensa.network.Router 
        // The router depends on the upload photo task (id 10), so building the router first builds
        // that task and, through it, the EPP API (id 5).
        return (T) NetworkModule_ProvideRouterFactory.provideRouter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUploadPhotoTaskProvider.get());

        case 10: // com.melretia.sensa.task.UploadPhotoTask 
        // Needs the application context and the shared EPP API. The same EPP API instance feeds
        // TripRepository.
        return (T) TaskModule_ProvideUploadPhotoTaskFactory.provideUploadPhotoTask(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEppApiProvider.get());

        case 11: // com.melretia.sensamessaging.api.SemApi 
        return (T) NetworkModule_ProvideSemApiFactory.provideSemApi();

        case 12: // com.melretia.sensa.service.SensaNotificationManager 
        return (T) ServiceModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 13: // com.melretia.rockstar.RockstarRepository 
        // Depends on the preferences binding (id 14), which is created first when needed. The
        // repository and any later users therefore share one preferences object.
        return (T) RockstarModule_RockstarRepositoryFactory.rockstarRepository(singletonC.rockstarPrefsProvider.get());

        case 14: // com.melretia.rockstar.RockstarPreferences 
        return (T) RockstarModule_RockstarPrefsFactory.rockstarPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 15: // com.melretia.sensamessaging.db.dao.MessageDao 
        return (T) DatabaseModule_MessageDaoFactory.messageDao();

        case 16: // com.melretia.sensadb.dao.ParkDao 
        return (T) DatabaseModule_ParkDaoFactory.parkDao();

        case 17: // com.melretia.sensamessaging.db.dao.MetadataDao 
        return (T) DatabaseModule_MetadataDaoFactory.metadataDao();

        case 18: // com.melretia.sensa.task.MessageRetryTask 
        // Takes a fresh MessageRepository from the root helper plus the shared router. The task is
        // cached, so it keeps that one repository for the life of the application.
        return (T) TaskModule_ProvideMessageRetryTaskFactory.provideMessageRetryTask(singletonC.messageRepository(), singletonC.provideRouterProvider.get());

        case 19: // com.melretia.sensa.task.DownloadImageTask 
        // Cases 19 to 21 have the same shape: application context plus the shared ETP API, each
        // passed to its own task factory.
        return (T) TaskModule_ProvideDownloadImageTaskFactory.provideDownloadImageTask(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEtpApiProvider.get());

        case 20: // com.melretia.sensa.task.DownloadIconTask 
        return (T) TaskModule_ProvideDownloadIconTaskFactory.provideDownloadIconTask(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEtpApiProvider.get());

        case 21: // com.melretia.sensa.task.DownloadEmplacementTask 
        return (T) TaskModule_ProvideDownloadEmplacementTaskFactory.provideDownloadEmplacementTask(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEtpApiProvider.get());

        // Reached only if an id without a case is used. The id is carried in the error, so an
        // unmatched switch label shows up at the first get().
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Makes one ActivityRetainedCImpl per build() call. It needs no argument beyond the root
   * component.
   */
  private static final class ActivityRetainedCBuilder implements SensaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public SensaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Requires a Service instance through service(...) before build(). A null argument is rejected
   * right away by checkNotNull.
   */
  private static final class ServiceCBuilder implements SensaApplication_HiltComponents.ServiceC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service(...) is called. build() checks for that case.
     */
    private Service service;

    private ServiceCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Fails at once on null, so a missing service shows up where it is passed rather than later
      // in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so a ServiceCImpl is never created without a
      // service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for components bound to a View inside a fragment. It carries all four ancestors so the
   * new component can reach every enclosing scope.
   */
  private static final class ViewWithFragmentCBuilder implements SensaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Created only by FragmentCImpl.viewWithFragmentComponentBuilder, which passes its own
     * ancestors and itself.
     */
    private ViewWithFragmentCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.ViewWithFragmentC build() {
      // Rejects build() when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Makes fragment components under one activity component. It is created through
   * ActivityCImpl.fragmentComponentBuilder.
   */
  private static final class FragmentCBuilder implements SensaApplication_HiltComponents.FragmentC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.FragmentC build() {
      // A Fragment must be supplied through fragment(...) first, otherwise build() fails before
      // any component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for components bound to a plain View within an activity, with no fragment in between.
   */
  private static final class ViewCBuilder implements SensaApplication_HiltComponents.ViewC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Makes activity components under an activity-retained component. The retained parent is shared
   * by all activities built from it.
   */
  private static final class ActivityCBuilder implements SensaApplication_HiltComponents.ActivityC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Makes view-model components. Its parent is the activity-retained component, so view models are
   * not tied to a single activity instance.
   */
  private static final class ViewModelCBuilder implements SensaApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public SensaApplication_HiltComponents.ViewModelC build() {
      // A SavedStateHandle must be set first. build() fails if savedStateHandle(...) was never
      // called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service-scoped component. It injects the geofencing and messaging services from singletons
   * held by the root component.
   */
  private static final class ServiceCImpl extends SensaApplication_HiltComponents.ServiceC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the root reference is stored. Services get all their dependencies from root-level
     * providers or the local semRepository helper.
     */
    private ServiceCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * New SemRepository per call, built on the shared SEM API, ETP API and user-data DAO. Each
     * messaging service injection receives its own wrapper.
     */
    private SemRepository semRepository() {
      return new SemRepository(singletonC.provideSemApiProvider.get(), singletonC.provideEtpApiProvider.get(), singletonC.userDataDaoProvider.get());
    }

    @Override
    public void injectGeoFencingService(GeoFencingService geoFencingService) {
      injectGeoFencingService2(geoFencingService);
    }

    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * Sets the notification manager and the location manager on the service. Both are root
     * singletons, so the service shares them with activities such as MainActivity.
     */
    private GeoFencingService injectGeoFencingService2(GeoFencingService instance) {
      GeoFencingService_MembersInjector.injectSensaNotificationManager(instance, singletonC.provideNotificationManagerProvider.get());
      GeoFencingService_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    /**
     * Injects in order: router, notification manager, then a newly built SemRepository. The router
     * and notification manager are the same instances every other component sees.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectSensaNotificationManager(instance, singletonC.provideNotificationManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectSemRepository(instance, semRepository());
      return instance;
    }
  }

  /**
   * Holds references to every enclosing component and has no bindings of its own. It exists so
   * views inside fragments can be tied to this chain.
   */
  private static final class ViewWithFragmentCImpl extends SensaApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-scoped component. Most inject methods are empty because those fragments receive no
   * injected members. The two that do delegate to private helpers below.
   */
  private static final class FragmentCImpl extends SensaApplication_HiltComponents.FragmentC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so fragments build their view models with the same key set and
     * factory setup as their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along with its ancestors, so a view built inside the fragment
     * can see fragment, activity, retained and root scopes.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty overrides below let these fragment types take part in injection even though none
     * of them has injected fields.
     */
    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
    }

    @Override
    public void injectSpecieListDialogFragment(SpecieListDialogFragment specieListDialogFragment) {
    }

    @Override
    public void injectMyTripFragment(MyTripFragment myTripFragment) {
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectMessageDebugFragment(MessageDebugFragment messageDebugFragment) {
    }

    /**
     * One of the two fragment types with injected members.
     */
    @Override
    public void injectQrCodeFragment(QrCodeFragment qrCodeFragment) {
      injectQrCodeFragment2(qrCodeFragment);
    }

    @Override
    public void injectRockstarConnectFragment(RockstarConnectFragment rockstarConnectFragment) {
      injectRockstarConnectFragment2(rockstarConnectFragment);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectProtectFragment(ProtectFragment protectFragment) {
    }

    @Override
    public void injectAlertDetailFragment(AlertDetailFragment alertDetailFragment) {
    }

    @Override
    public void injectAlertListFragment(AlertListFragment alertListFragment) {
    }

    @Override
    public void injectEcosystemFragment(EcosystemFragment ecosystemFragment) {
    }

    @Override
    public void injectChatObservationFragment(ChatObservationFragment chatObservationFragment) {
    }

    @Override
    public void injectSosFragment(SosFragment sosFragment) {
    }

    /**
     * Gives the fragment a fresh AuthRepository built from the shared data source and DAO.
     */
    private QrCodeFragment injectQrCodeFragment2(QrCodeFragment instance) {
      QrCodeFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepository());
      return instance;
    }

    /**
     * The Rockstar service passed in is the cached root singleton, the same one MainActivity and
     * MainActivityViewModel receive.
     */
    private RockstarConnectFragment injectRockstarConnectFragment2(
        RockstarConnectFragment instance) {
      RockstarConnectFragment_MembersInjector.injectRockstarService(instance, singletonC.rockstarConnectProvider.get());
      return instance;
    }
  }

  /**
   * View component under an activity. It keeps ancestor references and provides nothing by itself.
   */
  private static final class ViewCImpl extends SensaApplication_HiltComponents.ViewC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-scoped component. It injects MainActivity and SplashScreenActivity, supplies the
   * view-model key set, and creates fragment, view and view-model builders.
   */
  private static final class ActivityCImpl extends SensaApplication_HiltComponents.ActivityC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Lists the 15 view models that may be created through injection. The entries must match the
     * keys in ViewModelCImpl.getHiltViewModelMap, or a requested view model will not be found.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Presized to 15 entries, one per view model with a key module. Adding a view model means
      // raising this count and adding its key here.
      return SetBuilder.<String>newSetBuilder(15).add(AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EcosystemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SosViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpecieListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a new factory holder on every call from the Application, the key set above and a
     * fresh ViewModelCBuilder. Fragments reach the same setup by delegating here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder passed in makes one ViewModelCImpl each time a view-model component is needed.
      // That component then supplies the map of view-model providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Only MainActivity and SplashScreenActivity get members. The login and trip-list inject
     * methods below are empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectTripListActivity(TripListActivity tripListActivity) {
    }

    /**
     * All three members are root singletons: location manager, QR code task and Rockstar service.
     * Activity recreation reuses the same objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      MainActivity_MembersInjector.injectQrCodeTask(instance, singletonC.provideQrCodeTaskProvider.get());
      MainActivity_MembersInjector.injectRockstarConnect(instance, singletonC.rockstarConnectProvider.get());
      return instance;
    }

    /**
     * Gets new TripRepository and AuthRepository wrappers, both built on shared singletons.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectTripRepository(instance, singletonC.tripRepository());
      SplashScreenActivity_MembersInjector.injectAuthRepository(instance, singletonC.authRepository());
      return instance;
    }
  }

  /**
   * View-model component. It maps view-model class names to providers and builds each view model
   * from repositories and root singletons.
   */
  private static final class ViewModelCImpl extends SensaApplication_HiltComponents.ViewModelC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck. Every get() makes a new view model, and the
     * view-model framework decides how long each one is kept.
     */
    private Provider<AlertDetailViewModel> alertDetailViewModelProvider;

    private Provider<AlertListViewModel> alertListViewModelProvider;

    private Provider<ChatObservationViewModel> chatObservationViewModelProvider;

    private Provider<DetailViewModel> detailViewModelProvider;

    private Provider<EcosystemViewModel> ecosystemViewModelProvider;

    private Provider<InfoViewModel> infoViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MessageDebugViewModel> messageDebugViewModelProvider;

    private Provider<RockstarConnectViewModel> rockstarConnectViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SosViewModel> sosViewModelProvider;

    private Provider<SpecieListViewModel> specieListViewModelProvider;

    private Provider<SummaryViewModel> summaryViewModelProvider;

    private Provider<TripListViewModel> tripListViewModelProvider;

    /**
     * The saved-state handle is passed to initialize. The ancestor references are stored before it
     * so that the switching providers capture non-null values.
     */
    private ViewModelCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Local copy of the root helper. Each call makes a new MessageRepository on the shared message
     * DAO, so two view models never share a repository object.
     */
    private MessageRepository messageRepository() {
      return new MessageRepository(singletonC.messageDaoProvider.get());
    }

    /**
     * New ParkRepository per call, built on the shared park and metadata DAOs.
     */
    private ParkRepository parkRepository() {
      return new ParkRepository(singletonC.parkDaoProvider.get(), singletonC.metadataDaoProvider.get());
    }

    /**
     * Same construction as the service component's helper: a new SemRepository on the shared SEM
     * API, ETP API and user-data DAO.
     */
    private SemRepository semRepository() {
      return new SemRepository(singletonC.provideSemApiProvider.get(), singletonC.provideEtpApiProvider.get(), singletonC.userDataDaoProvider.get());
    }

    /**
     * Ids 0 to 14 follow the alphabetical order of the view-model class names, which is also the
     * order of the map entries below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.alertDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.alertListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatObservationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.detailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.ecosystemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.infoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.messageDebugViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.rockstarConnectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.sosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.specieListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.summaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.tripListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Keys are fully qualified class names. They must match the key set from ActivityCImpl, and a
     * missing or misspelled key would stop that view model from being created through injection.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts turn each typed provider into a Provider of ViewModel, which the
      // map's value type needs. Presized to 15 entries.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(15).put("com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel", ((Provider) alertDetailViewModelProvider)).put("com.melretia.sensa.ui.protect.alert.list.AlertListViewModel", ((Provider) alertListViewModelProvider)).put("com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel", ((Provider) chatObservationViewModelProvider)).put("com.melretia.sensa.ui.mytrip.detail.DetailViewModel", ((Provider) detailViewModelProvider)).put("com.melretia.sensa.ui.protect.ecosystem.EcosystemViewModel", ((Provider) ecosystemViewModelProvider)).put("com.melretia.sensa.ui.info.InfoViewModel", ((Provider) infoViewModelProvider)).put("com.melretia.sensa.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.melretia.sensa.ui.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.melretia.sensa.ui.profile.debug.MessageDebugViewModel", ((Provider) messageDebugViewModelProvider)).put("com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel", ((Provider) rockstarConnectViewModelProvider)).put("com.melretia.sensa.ui.profile.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.melretia.sensa.ui.protect.sos.SosViewModel", ((Provider) sosViewModelProvider)).put("com.melretia.sensa.ui.info.SpecieListViewModel", ((Provider) specieListViewModelProvider)).put("com.melretia.sensa.ui.mytrip.summary.SummaryViewModel", ((Provider) summaryViewModelProvider)).put("com.melretia.sensa.ui.triplist.TripListViewModel", ((Provider) tripListViewModelProvider)).build();
    }

    /**
     * Id-based provider like the root one, but not cached. It reaches the root for singletons and
     * the view-model component for its unscoped repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a view model with freshly made repositories. The router, tasks and
        // Rockstar service come from root singletons and are shared.
        switch (id) {
          case 0: // com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel 
          // Alert, chat-observation, ecosystem, info and SOS view models all receive the single
          // shared router instance.
          return (T) new AlertDetailViewModel(viewModelCImpl.messageRepository(), singletonC.provideRouterProvider.get());

          case 1: // com.melretia.sensa.ui.protect.alert.list.AlertListViewModel 
          return (T) new AlertListViewModel(viewModelCImpl.messageRepository());

          case 2: // com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel 
          return (T) new ChatObservationViewModel(viewModelCImpl.messageRepository(), singletonC.provideRouterProvider.get());

          case 3: // com.melretia.sensa.ui.mytrip.detail.DetailViewModel 
          return (T) new DetailViewModel(singletonC.tripRepository());

          case 4: // com.melretia.sensa.ui.protect.ecosystem.EcosystemViewModel 
          return (T) new EcosystemViewModel(viewModelCImpl.messageRepository(), viewModelCImpl.parkRepository(), singletonC.provideRouterProvider.get());

          case 5: // com.melretia.sensa.ui.info.InfoViewModel 
          return (T) new InfoViewModel(viewModelCImpl.parkRepository(), viewModelCImpl.messageRepository(), singletonC.authRepository(), singletonC.provideRouterProvider.get());

          case 6: // com.melretia.sensa.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonC.authRepository());

          case 7: // com.melretia.sensa.ui.MainActivityViewModel 
          // Has the most dependencies: a fresh SemRepository and AuthRepository, the four cached
          // tasks and the shared Rockstar service. The first creation may build many root
          // singletons in a chain.
          return (T) new MainActivityViewModel(viewModelCImpl.semRepository(), singletonC.authRepository(), singletonC.provideMessageRetryTaskProvider.get(), singletonC.provideDownloadImageTaskProvider.get(), singletonC.provideDownloadIconTaskProvider.get(), singletonC.provideDownloadEmplacementTaskProvider.get(), singletonC.rockstarConnectProvider.get());

          case 8: // com.melretia.sensa.ui.profile.debug.MessageDebugViewModel 
          return (T) new MessageDebugViewModel(viewModelCImpl.messageRepository());

          case 9: // com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel 
          return (T) new RockstarConnectViewModel(singletonC.authRepository());

          case 10: // com.melretia.sensa.ui.profile.setting.SettingViewModel 
          return (T) new SettingViewModel(singletonC.authRepository());

          case 11: // com.melretia.sensa.ui.protect.sos.SosViewModel 
          return (T) new SosViewModel(viewModelCImpl.messageRepository(), singletonC.provideRouterProvider.get());

          case 12: // com.melretia.sensa.ui.info.SpecieListViewModel 
          return (T) new SpecieListViewModel(viewModelCImpl.parkRepository());

          case 13: // com.melretia.sensa.ui.mytrip.summary.SummaryViewModel 
          return (T) new SummaryViewModel(singletonC.tripRepository());

          case 14: // com.melretia.sensa.ui.triplist.TripListViewModel 
          return (T) new TripListViewModel(singletonC.tripRepository());

          // Any id without a case, outside 0 to 14, fails at get() with the id attached.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. It outlives single activity instances and parents both activity
   * and view-model components.
   */
  private static final class ActivityRetainedCImpl extends SensaApplication_HiltComponents.ActivityRetainedC {
    private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached through DoubleCheck, so each retained component has exactly one lifecycle object
     * however many times it is asked for.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerSensaApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    /**
     * Only one binding lives at this scope, so the switch has a single case.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the same lifecycle on every call once the first call has created it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider local to the retained scope. It only knows id 0, the lifecycle object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerSensaApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerSensaApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle with no arguments. The DoubleCheck wrapper makes sure this
          // runs at most once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the inputs for the root component. Only applicationContextModule is required, and
   * build() enforces that.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once. The module must be set before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This and the other module setters below only null-check their argument and then drop it.
     * These modules' bindings are reached through static factory calls, so no instance is ever
     * stored or read.
     */
    @Deprecated
    public Builder hiltWrapper_DatabaseModule(HiltWrapper_DatabaseModule hiltWrapper_DatabaseModule) {
      Preconditions.checkNotNull(hiltWrapper_DatabaseModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_NetworkModule(HiltWrapper_NetworkModule hiltWrapper_NetworkModule) {
      Preconditions.checkNotNull(hiltWrapper_NetworkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_RockstarModule(HiltWrapper_RockstarModule hiltWrapper_RockstarModule) {
      Preconditions.checkNotNull(hiltWrapper_RockstarModule);
      return this;
    }

    @Deprecated
    public Builder rockstarModule(RockstarModule rockstarModule) {
      Preconditions.checkNotNull(rockstarModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ServiceModule(HiltWrapper_ServiceModule hiltWrapper_ServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_ServiceModule);
      return this;
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TaskModule(HiltWrapper_TaskModule hiltWrapper_TaskModule) {
      Preconditions.checkNotNull(hiltWrapper_TaskModule);
      return this;
    }

    @Deprecated
    public Builder taskModule(TaskModule taskModule) {
      Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * Creates the single root component. Its constructor sets up all singleton providers without
     * building any of them.
     */
    public SensaApplication_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule(...) was never called, since nearly every
      // context-dependent binding reads that module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerSensaApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
