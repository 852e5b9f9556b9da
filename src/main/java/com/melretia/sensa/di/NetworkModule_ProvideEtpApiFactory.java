/*
 * Provides an EtpApi by calling NetworkModule.INSTANCE and throwing an exception if the module
 * returns null.
 */
package com.melretia.sensa.di;

import com.melretia.sensa.data.remote.EtpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEtpApiFactory implements Factory<EtpApi> {
  @Override
  public EtpApi get() {
    return provideEtpApi();
  }

  public static NetworkModule_ProvideEtpApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and direct callers use this method, so the null check applies to both paths.
   */
  public static EtpApi provideEtpApi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEtpApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideEtpApiFactory INSTANCE = new NetworkModule_ProvideEtpApiFactory();
  }
}
