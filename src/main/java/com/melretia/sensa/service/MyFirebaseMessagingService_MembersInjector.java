/*
 * Fills an already-built MyFirebaseMessagingService by assigning a Router, a
 * SensaNotificationManager and a SemRepository directly to its fields. create() or the constructor
 * captures the three providers once. injectMembers then fetches one value from each provider per
 * call and hands it to the matching static setter. Those setters also let a caller assign one
 * field without any provider.
 */
package com.melretia.sensa.service;

import com.melretia.sensa.data.repository.SemRepository;
import com.melretia.sensa.network.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Router> routerProvider;

  private final Provider<SensaNotificationManager> sensaNotificationManagerProvider;

  private final Provider<SemRepository> semRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Router> routerProvider,
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<SemRepository> semRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.sensaNotificationManagerProvider = sensaNotificationManagerProvider;
    this.semRepositoryProvider = semRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Router> routerProvider,
      Provider<SensaNotificationManager> sensaNotificationManagerProvider,
      Provider<SemRepository> semRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(routerProvider, sensaNotificationManagerProvider, semRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are assigned in the order router, notification manager, repository. If a provider
    // throws, earlier fields stay set and later ones stay untouched.
    injectRouter(instance, routerProvider.get());
    injectSensaNotificationManager(instance, sensaNotificationManagerProvider.get());
    injectSemRepository(instance, semRepositoryProvider.get());
  }

  public static void injectRouter(MyFirebaseMessagingService instance, Router router) {
    // This direct field write needs the field to be visible from this package, so making it
    // private breaks the assignment.
    instance.router = router;
  }

  public static void injectSensaNotificationManager(MyFirebaseMessagingService instance,
      SensaNotificationManager sensaNotificationManager) {
    instance.sensaNotificationManager = sensaNotificationManager;
  }

  public static void injectSemRepository(MyFirebaseMessagingService instance,
      SemRepository semRepository) {
    instance.semRepository = semRepository;
  }
}
