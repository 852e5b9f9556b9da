package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.service.SensaNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context provider stays unresolved until get(), so constructing this factory creates no
 * Context.
 */
public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<SensaNotificationManager> {
  /**
   * Kept as a provider so the Context is resolved at each get() call.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensaNotificationManager get() {
    // Each get() resolves the Context again and calls the module again; whether the same manager
    // comes back is up to the module and the component.
    return provideNotificationManager(contextProvider.get());
  }

  public static ServiceModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    // Equivalent to the constructor.
    return new ServiceModule_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * Usable directly with an already resolved Context; a null return from the module becomes a
   * NullPointerException.
   */
  public static SensaNotificationManager provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideNotificationManager(context));
  }
}
