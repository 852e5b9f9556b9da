/*
 * Supplies AlertDetailViewModel instances to Dagger. Each get() resolves a MessageRepository and a
 * Router from their providers and passes them to the view model's constructor.
 */
package com.melretia.sensa.ui.protect.alert.detail;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDetailViewModel_Factory implements Factory<AlertDetailViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Router> messageRouterProvider;

  /**
   * Both providers are only stored here, so neither dependency is resolved until get() runs.
   */
  public AlertDetailViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageRouterProvider = messageRouterProvider;
  }

  @Override
  public AlertDetailViewModel get() {
    // Arguments are passed in constructor order, repository first and router second; a new view
    // model is built on every call.
    return newInstance(messageRepositoryProvider.get(), messageRouterProvider.get());
  }

  public static AlertDetailViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> messageRouterProvider) {
    return new AlertDetailViewModel_Factory(messageRepositoryProvider, messageRouterProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, for callers that bypass the
   * providers.
   */
  public static AlertDetailViewModel newInstance(MessageRepository messageRepository,
      Router messageRouter) {
    return new AlertDetailViewModel(messageRepository, messageRouter);
  }
}
