/*
 * Builds EtpDatasource objects for Dagger: get() asks the stored provider for an EtpApi and hands
 * it to newInstance, so each call makes a new EtpDatasource.
 */
package com.melretia.sensa.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EtpDatasource_Factory implements Factory<EtpDatasource> {
  private final Provider<EtpApi> etpApiProvider;

  public EtpDatasource_Factory(Provider<EtpApi> etpApiProvider) {
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public EtpDatasource get() {
    // The EtpApi is fetched when get() runs, not when the factory is built, so the provider's own
    // scoping decides whether datasources share one EtpApi.
    return newInstance(etpApiProvider.get());
  }

  public static EtpDatasource_Factory create(Provider<EtpApi> etpApiProvider) {
    return new EtpDatasource_Factory(etpApiProvider);
  }

  public static EtpDatasource newInstance(EtpApi etpApi) {
    return new EtpDatasource(etpApi);
  }
}
