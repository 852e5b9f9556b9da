/*
 * Builds a DownloadEmplacementTask by passing a Context and an EtpApi to
 * TaskModule.INSTANCE.provideDownloadEmplacementTask(). A null result throws.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.task.DownloadEmplacementTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideDownloadEmplacementTaskFactory implements Factory<DownloadEmplacementTask> {
  private final Provider<Context> contextProvider;

  /**
   * The API is resolved only inside get(), so it is not requested when the factory is created.
   */
  private final Provider<EtpApi> etpApiProvider;

  public TaskModule_ProvideDownloadEmplacementTaskFactory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadEmplacementTask get() {
    // Nothing is cached here: each call returns whatever TaskModule produces from freshly fetched
    // inputs.
    return provideDownloadEmplacementTask(contextProvider.get(), etpApiProvider.get());
  }

  public static TaskModule_ProvideDownloadEmplacementTaskFactory create(
      Provider<Context> contextProvider, Provider<EtpApi> etpApiProvider) {
    return new TaskModule_ProvideDownloadEmplacementTaskFactory(contextProvider, etpApiProvider);
  }

  public static DownloadEmplacementTask provideDownloadEmplacementTask(Context context,
      EtpApi etpApi) {
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideDownloadEmplacementTask(context, etpApi));
  }
}
