/*
 * Produces a new DownloadIconTask on each get() call by reading a Context and an EtpApi from the
 * stored providers and passing them, context first, to newInstance. Nothing is cached, so two
 * calls give two distinct tasks. newInstance alone serves callers that already hold both values.
 */
package com.melretia.sensa.task;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadIconTask_Factory implements Factory<DownloadIconTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EtpApi> etpApiProvider;

  public DownloadIconTask_Factory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadIconTask get() {
    return newInstance(contextProvider.get(), etpApiProvider.get());
  }

  public static DownloadIconTask_Factory create(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    return new DownloadIconTask_Factory(contextProvider, etpApiProvider);
  }

  public static DownloadIconTask newInstance(Context context, EtpApi etpApi) {
    return new DownloadIconTask(context, etpApi);
  }
}
