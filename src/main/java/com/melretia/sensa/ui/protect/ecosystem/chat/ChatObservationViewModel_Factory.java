/*
 * Builds ChatObservationViewModel instances for Dagger from a MessageRepository and a Router.
 * create wraps two providers in a factory, and get reads one value from each provider on every
 * call and passes them to newInstance, which calls the view model's constructor. The static
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatObservationViewModel_Factory implements Factory<ChatObservationViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Router> messageRouterProvider;

  public ChatObservationViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageRouterProvider = messageRouterProvider;
  }

  @Override
  public ChatObservationViewModel get() {
    // The providers are read here and not in the constructor, so each get call receives whatever
    // the provider yields at that moment.
    return newInstance(messageRepositoryProvider.get(), messageRouterProvider.get());
  }

  public static ChatObservationViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    return new ChatObservationViewModel_Factory(messageRepositoryProvider, messageRouterProvider);
  }

  /**
   * Takes the repository first and the router second, matching the order of the view model's
   * constructor arguments.
   */
  public static ChatObservationViewModel newInstance(MessageRepository messageRepository,
      Router messageRouter) {
    return new ChatObservationViewModel(messageRepository, messageRouter);
  }
}
