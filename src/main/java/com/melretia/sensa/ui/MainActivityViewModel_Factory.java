/*
 * Builds MainActivityViewModel instances for Dagger by keeping one Provider for each of the seven
 * constructor dependencies. The graph obtains the factory through create. Each get call asks every
 * provider for a value and passes the results to newInstance, which calls the constructor
 * directly. Because newInstance is static, code that already holds the dependencies can build a
 * view model without any providers.
 */
package com.melretia.sensa.ui;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.SemRepository;
import com.melretia.sensa.service.RockstarService;
import com.melretia.sensa.task.DownloadEmplacementTask;
import com.melretia.sensa.task.DownloadIconTask;
import com.melretia.sensa.task.DownloadImageTask;
import com.melretia.sensa.task.MessageRetryTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched when get runs.
   * Whether a provider returns a shared or a fresh object depends on how the graph scopes that
   * binding.
   */
  private final Provider<SemRepository> semRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MessageRetryTask> messageRetryTaskProvider;

  private final Provider<DownloadImageTask> downloadImageTaskProvider;

  private final Provider<DownloadIconTask> downloadIconTaskProvider;

  private final Provider<DownloadEmplacementTask> downloadEmplacementTaskProvider;

  private final Provider<RockstarService> rockstarServiceProvider;

  public MainActivityViewModel_Factory(Provider<SemRepository> semRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageRetryTask> messageRetryTaskProvider,
      Provider<DownloadImageTask> downloadImageTaskProvider,
      Provider<DownloadIconTask> downloadIconTaskProvider,
      Provider<DownloadEmplacementTask> downloadEmplacementTaskProvider,
      Provider<RockstarService> rockstarServiceProvider) {
    this.semRepositoryProvider = semRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.messageRetryTaskProvider = messageRetryTaskProvider;
    this.downloadImageTaskProvider = downloadImageTaskProvider;
    this.downloadIconTaskProvider = downloadIconTaskProvider;
    this.downloadEmplacementTaskProvider = downloadEmplacementTaskProvider;
    this.rockstarServiceProvider = rockstarServiceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The providers are called in constructor parameter order. Every call to get yields a new view
    // model, since this factory keeps no instance of its own.
    return newInstance(semRepositoryProvider.get(), authRepositoryProvider.get(), messageRetryTaskProvider.get(), downloadImageTaskProvider.get(), downloadIconTaskProvider.get(), downloadEmplacementTaskProvider.get(), rockstarServiceProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<SemRepository> semRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageRetryTask> messageRetryTaskProvider,
      Provider<DownloadImageTask> downloadImageTaskProvider,
      Provider<DownloadIconTask> downloadIconTaskProvider,
      Provider<DownloadEmplacementTask> downloadEmplacementTaskProvider,
      Provider<RockstarService> rockstarServiceProvider) {
    // This only wraps the constructor, so no provider is resolved at this point and nothing is
    // checked for null.
    return new MainActivityViewModel_Factory(semRepositoryProvider, authRepositoryProvider, messageRetryTaskProvider, downloadImageTaskProvider, downloadIconTaskProvider, downloadEmplacementTaskProvider, rockstarServiceProvider);
  }

  public static MainActivityViewModel newInstance(SemRepository semRepository,
      AuthRepository authRepository, MessageRetryTask messageRetryTask,
      DownloadImageTask downloadImageTask, DownloadIconTask downloadIconTask,
      DownloadEmplacementTask downloadEmplacementTask, RockstarService rockstarService) {
    // Arguments go straight through in constructor order. Any change to MainActivityViewModel's
    // constructor signature must be mirrored here, in get, in create and in the fields.
    return new MainActivityViewModel(semRepository, authRepository, messageRetryTask, downloadImageTask, downloadIconTask, downloadEmplacementTask, rockstarService);
  }
}
