package com.melretia.sensa;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp SensaApplication: owns the singleton component, built once on
 * first use from this application as its context, and injects the application in onCreate before
 * the application's own onCreate body runs.
 */
public abstract class Hilt_SensaApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs on the first generatedComponent() call, not when this field is set, so the
   * component is built at most once and only on demand.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSensaApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SensaApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are already set when the
    // application's own onCreate body reads them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes a repeated call a no-op, so the application is injected once.
    if (!injected) {
      injected = true;
      // Safe only because SensaApplication is the one class extending this base.
      ((SensaApplication_GeneratedInjector) generatedComponent()).injectSensaApplication(UnsafeCasts.<SensaApplication>unsafeCast(this));
    }
  }
}
