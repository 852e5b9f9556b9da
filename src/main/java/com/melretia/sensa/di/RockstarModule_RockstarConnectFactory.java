/*
 * Assembles a RockstarService from a Router, a SemApi, an EtpApi, a notification manager and a
 * RockstarRepository. get() resolves all of them from their providers and hands them to
 * RockstarModule.INSTANCE.rockstarConnect(), which must not return null. The repository is the
 * type the repository factory in this package builds from RockstarPreferences, which the prefs
 * factory builds from a Context. The service therefore sits at the end of that chain.
 */
package com.melretia.sensa.di;

import com.melretia.rockstar.RockstarRepository;
import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.network.Router;
import com.melretia.sensa.service.RockstarService;
import com.melretia.sensa.service.SensaNotificationManager;
import com.melretia.sensamessaging.api.SemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RockstarModule_RockstarConnectFactory implements Factory<RockstarService> {
  private final Provider<Router> routerProvider;

  private final Provider<SemApi> semApiProvider;

  private final Provider<EtpApi> etpApiProvider;

  private final Provider<SensaNotificationManager> sensaNotificationManagerProvider;

  private final Provider<RockstarRepository> rockstarRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public RockstarModule_RockstarConnectFactory(Provider<Router> routerProvider,
      Provider<SemApi> semApiProvider, Provider<EtpApi> etpApiProvider,
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<RockstarRepository> rockstarRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.semApiProvider = semApiProvider;
    this.etpApiProvider = etpApiProvider;
    this.sensaNotificationManagerProvider = sensaNotificationManagerProvider;
    this.rockstarRepositoryProvider = rockstarRepositoryProvider;
  }

  @Override
  public RockstarService get() {
    // All five providers are queried on every call, in argument order from router to repository. A
    // failure in any of them stops construction before the module method runs.
    return rockstarConnect(routerProvider.get(), semApiProvider.get(), etpApiProvider.get(), sensaNotificationManagerProvider.get(), rockstarRepositoryProvider.get());
  }

  public static RockstarModule_RockstarConnectFactory create(Provider<Router> routerProvider,
      Provider<SemApi> semApiProvider, Provider<EtpApi> etpApiProvider,
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<RockstarRepository> rockstarRepositoryProvider) {
    return new RockstarModule_RockstarConnectFactory(routerProvider, semApiProvider, etpApiProvider, sensaNotificationManagerProvider, rockstarRepositoryProvider);
  }

  public static RockstarService rockstarConnect(Router router, SemApi semApi, EtpApi etpApi,
      SensaNotificationManager sensaNotificationManager, RockstarRepository rockstarRepository) {
    return Preconditions.checkNotNullFromProvides(RockstarModule.INSTANCE.rockstarConnect(router, semApi, etpApi, sensaNotificationManager, rockstarRepository));
  }
}
