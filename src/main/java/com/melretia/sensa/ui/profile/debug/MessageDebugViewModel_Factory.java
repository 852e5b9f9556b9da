/*
 * Creates MessageDebugViewModel objects for Dagger. get resolves a MessageRepository from the
 * stored provider at call time and passes it to newInstance, so repeated calls yield distinct view
 * models.
 */
package com.melretia.sensa.ui.profile.debug;

import com.melretia.sensa.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDebugViewModel_Factory implements Factory<MessageDebugViewModel> {
  /**
   * This provider is queried on every get call; it is not read once at construction.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageDebugViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageDebugViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessageDebugViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageDebugViewModel_Factory(messageRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from a repository the caller has
   * already resolved.
   */
  public static MessageDebugViewModel newInstance(MessageRepository messageRepository) {
    return new MessageDebugViewModel(messageRepository);
  }
}
