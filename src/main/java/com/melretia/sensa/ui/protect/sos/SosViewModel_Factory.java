/*
 * Builds SosViewModel instances for Dagger from a MessageRepository and a Router. create wraps two
 * providers in a factory, and get reads one value from each provider on every call and hands both
 * to newInstance, which calls the view model's constructor.
 */
package com.melretia.sensa.ui.protect.sos;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosViewModel_Factory implements Factory<SosViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Router> messageRouterProvider;

  public SosViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageRouterProvider = messageRouterProvider;
  }

  @Override
  public SosViewModel get() {
    // The providers are read here and not in the constructor, so each get call receives whatever
    // the provider yields at that moment.
    return newInstance(messageRepositoryProvider.get(), messageRouterProvider.get());
  }

  public static SosViewModel_Factory create(Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    return new SosViewModel_Factory(messageRepositoryProvider, messageRouterProvider);
  }

  /**
   * Argument order, repository then router, matches the SosViewModel constructor.
   */
  public static SosViewModel newInstance(MessageRepository messageRepository, Router messageRouter) {
    return new SosViewModel(messageRepository, messageRouter);
  }
}
