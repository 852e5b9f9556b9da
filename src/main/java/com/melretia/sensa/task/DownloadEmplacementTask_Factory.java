/*
 * Produces DownloadEmplacementTask objects from a Context and an EtpApi. The providers are stored
 * at construction and read only in get(), which builds a new task per call through newInstance;
 * calling newInstance directly skips the providers. It has the same shape as the DownloadIconTask
 * and DownloadImageTask factories, which take the same two inputs.
 */
package com.melretia.sensa.task;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadEmplacementTask_Factory implements Factory<DownloadEmplacementTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EtpApi> etpApiProvider;

  public DownloadEmplacementTask_Factory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadEmplacementTask get() {
    return newInstance(contextProvider.get(), etpApiProvider.get());
  }

  public static DownloadEmplacementTask_Factory create(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    return new DownloadEmplacementTask_Factory(contextProvider, etpApiProvider);
  }

  public static DownloadEmplacementTask newInstance(Context context, EtpApi etpApi) {
    return new DownloadEmplacementTask(context, etpApi);
  }
}
