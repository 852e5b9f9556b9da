package com.melretia.sensa.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field of a GeoFencingService that already exists, for instances the platform creates.
 */
public final class GeoFencingService_MembersInjector implements MembersInjector<GeoFencingService> {
  private final Provider<SensaNotificationManager> sensaNotificationManagerProvider;

  public GeoFencingService_MembersInjector(
      Provider<SensaNotificationManager> sensaNotificationManagerProvider) {
    this.sensaNotificationManagerProvider = sensaNotificationManagerProvider;
  }

  public static MembersInjector<GeoFencingService> create(
      Provider<SensaNotificationManager> sensaNotificationManagerProvider) {
    return new GeoFencingService_MembersInjector(sensaNotificationManagerProvider);
  }

  @Override
  public void injectMembers(GeoFencingService instance) {
    // The manager is fetched when injection runs, not when this injector is built.
    injectSensaNotificationManager(instance, sensaNotificationManagerProvider.get());
  }

  public static void injectSensaNotificationManager(GeoFencingService instance,
      SensaNotificationManager sensaNotificationManager) {
    // Writes the field directly, so it must stay visible to this package.
    instance.sensaNotificationManager = sensaNotificationManager;
  }
}
