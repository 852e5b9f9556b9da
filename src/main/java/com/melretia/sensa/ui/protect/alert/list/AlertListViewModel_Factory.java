/*
 * Supplies AlertListViewModel instances to Dagger, taking a MessageRepository from its provider
 * each time get() is called.
 */
package com.melretia.sensa.ui.protect.alert.list;

import com.melretia.sensa.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertListViewModel_Factory implements Factory<AlertListViewModel> {
  /**
   * The provider is stored unresolved, so the repository is fetched only when a view model is
   * requested.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public AlertListViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public AlertListViewModel get() {
    // A new view model is built on every call; whether the repository is shared depends on its
    // provider's scope.
    return newInstance(messageRepositoryProvider.get());
  }

  public static AlertListViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new AlertListViewModel_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand.
   */
  public static AlertListViewModel newInstance(MessageRepository messageRepository) {
    return new AlertListViewModel(messageRepository);
  }
}
