/*
 * Supplies a DownloadIconTask by fetching a Context and an EtpApi from providers and passing them
 * to TaskModule.INSTANCE.provideDownloadIconTask(), which must not return null.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensa.task.DownloadIconTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideDownloadIconTaskFactory implements Factory<DownloadIconTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EtpApi> etpApiProvider;

  public TaskModule_ProvideDownloadIconTaskFactory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadIconTask get() {
    return provideDownloadIconTask(contextProvider.get(), etpApiProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given providers; unlike the no-argument factories,
   * there is no shared instance.
   */
  public static TaskModule_ProvideDownloadIconTaskFactory create(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    return new TaskModule_ProvideDownloadIconTaskFactory(contextProvider, etpApiProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null.
   */
  public static DownloadIconTask provideDownloadIconTask(Context context, EtpApi etpApi) {
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideDownloadIconTask(context, etpApi));
  }
}
