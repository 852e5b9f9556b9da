/*
 * Builds MessageRetryTask objects from a MessageRepository and a Router, with no Context involved,
 * unlike the other task factories here. The two providers are held from construction and queried
 * only when get() runs, repository first. Each get() constructs a new task, and newInstance offers
 * the same construction to callers holding both objects.
 */
package com.melretia.sensa.task;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.network.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRetryTask_Factory implements Factory<MessageRetryTask> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Router> routerProvider;

  public MessageRetryTask_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<Router> routerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MessageRetryTask get() {
    return newInstance(messageRepositoryProvider.get(), routerProvider.get());
  }

  public static MessageRetryTask_Factory create(
      Provider<MessageRepository> messageRepositoryProvider, Provider<Router> routerProvider) {
    return new MessageRetryTask_Factory(messageRepositoryProvider, routerProvider);
  }

  public static MessageRetryTask newInstance(MessageRepository messageRepository, Router router) {
    return new MessageRetryTask(messageRepository, router);
  }
}
