/*
 * Supplies an EppApi to the graph from NetworkModule.INSTANCE.provideEppApi() and refuses a null
 * result. create() returns one shared factory instance.
 */
package com.melretia.sensa.di;

import com.melretia.sensa.data.remote.EppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEppApiFactory implements Factory<EppApi> {
  /**
   * Each call asks the module again; nothing is cached here.
   */
  @Override
  public EppApi get() {
    return provideEppApi();
  }

  public static NetworkModule_ProvideEppApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EppApi provideEppApi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEppApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideEppApiFactory INSTANCE = new NetworkModule_ProvideEppApiFactory();
  }
}
