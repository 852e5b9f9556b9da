/*
 * Builds a MessageRetryTask from a MessageRepository and a Router, both taken from providers,
 * through TaskModule.INSTANCE.provideMessageRetryTask() with a non-null check. The Router is the
 * type that the Router factory in this package builds from a Context and an UploadPhotoTask.
 */
package com.melretia.sensa.di;

import com.melretia.sensa.data.repository.MessageRepository;
import com.melretia.sensa.network.Router;
import com.melretia.sensa.task.MessageRetryTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideMessageRetryTaskFactory implements Factory<MessageRetryTask> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Router> routerProvider;

  public TaskModule_ProvideMessageRetryTaskFactory(
      Provider<MessageRepository> messageRepositoryProvider, Provider<Router> routerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MessageRetryTask get() {
    // The repository resolves before the router, and each get() queries both providers anew.
    return provideMessageRetryTask(messageRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Stores the providers unchanged; no dependency is touched until get().
   */
  public static TaskModule_ProvideMessageRetryTaskFactory create(
      Provider<MessageRepository> messageRepositoryProvider, Provider<Router> routerProvider) {
    return new TaskModule_ProvideMessageRetryTaskFactory(messageRepositoryProvider, routerProvider);
  }

  public static MessageRetryTask provideMessageRetryTask(MessageRepository messageRepository,
      Router router) {
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideMessageRetryTask(messageRepository, router));
  }
}
