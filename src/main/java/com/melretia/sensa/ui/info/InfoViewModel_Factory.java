/*
 * Builds InfoViewModel instances from four providers: park data, messages, authentication and the
 * Router. The graph obtains the factory through create. Each get call resolves every provider and
 * passes the values to newInstance, which calls the constructor directly. No instance is cached,
 * so every get returns a new view model.
 */
package com.melretia.sensa.ui.info;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.data.repository.ParkRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<ParkRepository> parkRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Router> routerProvider;

  public InfoViewModel_Factory(Provider<ParkRepository> parkRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Router> routerProvider) {
    this.parkRepositoryProvider = parkRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InfoViewModel get() {
    // The providers are resolved in the same order as the constructor parameters. Whether the
    // repositories or Router are shared between view models depends on how the graph scopes them.
    return newInstance(parkRepositoryProvider.get(), messageRepositoryProvider.get(), authRepositoryProvider.get(), routerProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<ParkRepository> parkRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Router> routerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new InfoViewModel_Factory(parkRepositoryProvider, messageRepositoryProvider, authRepositoryProvider, routerProvider);
  }

  public static InfoViewModel newInstance(ParkRepository parkRepository,
      MessageRepository messageRepository, AuthRepository authRepository, Router router) {
    // Arguments pass through unchanged in constructor order. Adding a dependency to
    // InfoViewModel's constructor means adding a field, a constructor parameter and a provider
    // call here too.
    return new InfoViewModel(parkRepository, messageRepository, authRepository, router);
  }
}
