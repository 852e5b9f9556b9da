/*
 * Creates DownloadImageTask instances from a Context and an EtpApi. create() and the constructor
 * only keep the providers. get() asks each provider for a value at call time and hands both to
 * newInstance, which runs the task constructor, so every get() returns a separate task built from
 * the providers' current values.
 */
package com.melretia.sensa.task;

import android.content.Context;

import com.melretia.sensa.data.remote.EtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadImageTask_Factory implements Factory<DownloadImageTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EtpApi> etpApiProvider;

  public DownloadImageTask_Factory(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    this.contextProvider = contextProvider;
    this.etpApiProvider = etpApiProvider;
  }

  @Override
  public DownloadImageTask get() {
    return newInstance(contextProvider.get(), etpApiProvider.get());
  }

  public static DownloadImageTask_Factory create(Provider<Context> contextProvider,
      Provider<EtpApi> etpApiProvider) {
    return new DownloadImageTask_Factory(contextProvider, etpApiProvider);
  }

  public static DownloadImageTask newInstance(Context context, EtpApi etpApi) {
    return new DownloadImageTask(context, etpApi);
  }
}
