/*
 * Constructs RockstarService objects from five collaborators: a Router, a SemApi, an EtpApi, a
 * SensaNotificationManager and a RockstarRepository. The factory only stores the five providers,
 * and nothing is fetched until get(). get() asks each provider once and passes the results to
 * newInstance, so each call yields a separate service. newInstance can also be called directly
 * when the caller already has all five objects.
 */
package com.melretia.sensa.service;

import com.melretia.rockstar.RockstarRepository;
import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.network.Router;
import com.melretia.sensamessaging.api.SemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RockstarService_Factory implements Factory<RockstarService> {
  private final Provider<Router> routerProvider;

  private final Provider<SemApi> semApiProvider;

  private final Provider<EtpApi> etpApiProvider;

  private final Provider<SensaNotificationManager> sensaNotificationManagerProvider;

  private final Provider<RockstarRepository> rockstarRepositoryProvider;

  public RockstarService_Factory(Provider<Router> routerProvider, Provider<SemApi> semApiProvider,
      Provider<EtpApi> etpApiProvider,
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
    // Java evaluates these arguments left to right, so the router provider is asked first and the
    // repository provider last. If one throws, later providers are not consulted and no service is
    // built.
    return newInstance(routerProvider.get(), semApiProvider.get(), etpApiProvider.get(), sensaNotificationManagerProvider.get(), rockstarRepositoryProvider.get());
  }

  public static RockstarService_Factory create(Provider<Router> routerProvider,
      Provider<SemApi> semApiProvider, Provider<EtpApi> etpApiProvider,
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<RockstarRepository> rockstarRepositoryProvider) {
    return new RockstarService_Factory(routerProvider, semApiProvider, etpApiProvider, sensaNotificationManagerProvider, rockstarRepositoryProvider);
  }

  public static RockstarService newInstance(Router router, SemApi semApi, EtpApi etpApi,
      SensaNotificationManager sensaNotificationManager, RockstarRepository rockstarRepository) {
    return new RockstarService(router, semApi, etpApi, sensaNotificationManager, rockstarRepository);
  }
}
