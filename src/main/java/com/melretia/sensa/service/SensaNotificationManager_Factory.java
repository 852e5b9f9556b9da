/*
 * Creates a SensaNotificationManager from a Context supplied by the stored provider. Each get()
 * reads the provider again and constructs a fresh manager. This factory caches nothing, so sharing
 * one manager between the services that use it depends on how the factory is wrapped where it is
 * used.
 */
package com.melretia.sensa.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensaNotificationManager_Factory implements Factory<SensaNotificationManager> {
  private final Provider<Context> contextProvider;

  public SensaNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensaNotificationManager get() {
    return newInstance(contextProvider.get());
  }

  public static SensaNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new SensaNotificationManager_Factory(contextProvider);
  }

  public static SensaNotificationManager newInstance(Context context) {
    return new SensaNotificationManager(context);
  }
}
