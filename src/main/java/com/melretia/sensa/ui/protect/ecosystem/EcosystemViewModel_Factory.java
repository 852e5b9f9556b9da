/*
 * Supplies EcosystemViewModel instances to Dagger. Each get() resolves a MessageRepository, a
 * ParkRepository and a Router from their providers and passes them to the view model's
 * constructor.
 */
package com.melretia.sensa.ui.protect.ecosystem;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.data.repository.ParkRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcosystemViewModel_Factory implements Factory<EcosystemViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ParkRepository> parkRepositoryProvider;

  private final Provider<Router> messageRouterProvider;

  /**
   * The constructor only stores the three providers; none of the dependencies is resolved until
   * get() runs.
   */
  public EcosystemViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<ParkRepository> parkRepositoryProvider, Provider<Router> messageRouterProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.parkRepositoryProvider = parkRepositoryProvider;
    this.messageRouterProvider = messageRouterProvider;
  }

  @Override
  public EcosystemViewModel get() {
    // Argument order must match the constructor: message repository, then park repository, then
    // router. Swapping the two repository providers would not compile, since their types differ. A
    // new view model is built on every call.
    return newInstance(messageRepositoryProvider.get(), parkRepositoryProvider.get(), messageRouterProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory, in the same order the
   * constructor takes them.
   */
  public static EcosystemViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ParkRepository> parkRepositoryProvider, Provider<Router> messageRouterProvider) {
    return new EcosystemViewModel_Factory(messageRepositoryProvider, parkRepositoryProvider, messageRouterProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, bypassing the providers.
   */
  public static EcosystemViewModel newInstance(MessageRepository messageRepository,
      ParkRepository parkRepository, Router messageRouter) {
    return new EcosystemViewModel(messageRepository, parkRepository, messageRouter);
  }
}
