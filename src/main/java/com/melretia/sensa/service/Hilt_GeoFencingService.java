/*
 * Gives GeoFencingService its injected fields. onCreate runs injection through a lazily created
 * service component manager, ahead of the subclass's own onCreate body, which calls super.onCreate
 * first and only then starts its checks.
 */
package com.melretia.sensa.service;

import androidx.annotation.CallSuper;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint GeoFencingService: injects it through the service component in
 * onCreate, before the service's own onCreate body runs.
 */
public abstract class Hilt_GeoFencingService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first check see a fully built manager, and the second check under
   * the lock keeps two threads from creating two.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // injected limits the injection to one run even if onCreate or inject is called again.
    if (!injected) {
      injected = true;
      ((GeoFencingService_GeneratedInjector) this.generatedComponent()).injectGeoFencingService(UnsafeCasts.<GeoFencingService>unsafeCast(this));
    }
  }
}
