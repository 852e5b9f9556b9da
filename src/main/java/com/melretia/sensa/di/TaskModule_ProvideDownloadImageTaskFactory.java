/*
 * Produces a DownloadImageTask from a Context and an EtpApi through
 * TaskModule.INSTANCE.provideDownloadImageTask(), throwing an exception on a null result.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.task.DownloadImageTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideDownloadImageTaskFactory implements Factory<DownloadImageTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EtpApi> etpApiProvider;

  public TaskModule_ProvideDownloadImageTaskFactory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadImageTask get() {
    // Both providers are queried on every call, the context first and then the API. An exception
    // from either one stops the task from being built.
    return provideDownloadImageTask(contextProvider.get(), etpApiProvider.get());
  }

  public static TaskModule_ProvideDownloadImageTaskFactory create(
      Provider<Context> contextProvider, Provider<EtpApi> etpApiProvider) {
    return new TaskModule_ProvideDownloadImageTaskFactory(contextProvider, etpApiProvider);
  }

  /**
   * get() uses this same static path, so direct callers get the same null check.
   */
  public static DownloadImageTask provideDownloadImageTask(Context context, EtpApi etpApi) {
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideDownloadImageTask(context, etpApi));
  }
}
