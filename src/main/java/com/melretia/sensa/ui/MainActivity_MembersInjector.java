/*
 * Fills three fields of an existing MainActivity from providers: the location manager, the QR code
 * task and the RockstarService kept in rockstarConnect. injectMembers resolves each provider once
 * per call and passes the value to a static setter. Each setter writes straight into the
 * activity's field, so those fields must be visible from this package. The static setters also let
 * callers assign one field from a value they already hold.
 */
package com.melretia.sensa.ui;

import com.melretia.sensa.manager.LocationManager;
import com.melretia.sensa.service.RockstarService;
import com.melretia.sensa.task.QrCodeTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<QrCodeTask> qrCodeTaskProvider;

  /**
   * This provider is named after the target field rockstarConnect, not after its type
   * RockstarService.
   */
  private final Provider<RockstarService> rockstarConnectProvider;

  public MainActivity_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<QrCodeTask> qrCodeTaskProvider,
      Provider<RockstarService> rockstarConnectProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTaskProvider = qrCodeTaskProvider;
    this.rockstarConnectProvider = rockstarConnectProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LocationManager> locationManagerProvider, Provider<QrCodeTask> qrCodeTaskProvider,
      Provider<RockstarService> rockstarConnectProvider) {
    return new MainActivity_MembersInjector(locationManagerProvider, qrCodeTaskProvider, rockstarConnectProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are assigned in this order, each from a value fetched at this moment. Calling
    // injectMembers again reassigns all three fields.
    injectLocationManager(instance, locationManagerProvider.get());
    injectQrCodeTask(instance, qrCodeTaskProvider.get());
    injectRockstarConnect(instance, rockstarConnectProvider.get());
  }

  public static void injectLocationManager(MainActivity instance,
      LocationManager locationManager) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.locationManager = locationManager;
  }

  public static void injectQrCodeTask(MainActivity instance, QrCodeTask qrCodeTask) {
    instance.qrCodeTask = qrCodeTask;
  }

  public static void injectRockstarConnect(MainActivity instance,
      RockstarService rockstarConnect) {
    instance.rockstarConnect = rockstarConnect;
  }
}
