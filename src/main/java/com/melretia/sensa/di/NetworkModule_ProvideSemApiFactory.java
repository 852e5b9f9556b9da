/*
 * Supplies a SemApi from NetworkModule.INSTANCE.provideSemApi() and throws if it is null. create()
 * hands out one lazily built shared factory.
 */
package com.melretia.sensa.di;

import com.melretia.sensamessaging.api.SemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSemApiFactory implements Factory<SemApi> {
  @Override
  public SemApi get() {
    return provideSemApi();
  }

  public static NetworkModule_ProvideSemApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SemApi provideSemApi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSemApi());
  }

  /**
   * The JVM initializes this class only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideSemApiFactory INSTANCE = new NetworkModule_ProvideSemApiFactory();
  }
}
