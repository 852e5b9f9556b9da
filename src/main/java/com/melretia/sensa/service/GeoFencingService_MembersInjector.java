/*
 * Fills an already-constructed GeoFencingService by writing a SensaNotificationManager and a
 * LocationManager straight into its fields, because the service is not built through a constructor
 * here. injectMembers pulls one value from each provider per call and delegates to the two static
 * setters. Callers can also use those setters to set a single field by hand.
 */
package com.melretia.sensa.service;

import com.melretia.sensa.manager.LocationManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoFencingService_MembersInjector implements MembersInjector<GeoFencingService> {
  private final Provider<SensaNotificationManager> sensaNotificationManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GeoFencingService_MembersInjector(
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sensaNotificationManagerProvider = sensaNotificationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<GeoFencingService> create(
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GeoFencingService_MembersInjector(sensaNotificationManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(GeoFencingService instance) {
    // The notification manager is set before the location manager, and each call asks the
    // providers again, so injecting twice can store different objects.
    injectSensaNotificationManager(instance, sensaNotificationManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectSensaNotificationManager(GeoFencingService instance,
      SensaNotificationManager sensaNotificationManager) {
    instance.sensaNotificationManager = sensaNotificationManager;
  }

  public static void injectLocationManager(GeoFencingService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
