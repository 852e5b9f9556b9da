/*
 * Builds UploadPhotoTask objects by calling the constructor with a Context and an EppApi taken
 * from the providers on each get(). It yields the same type as the TaskModule factory in the di
 * package. That factory goes through the module method and a null check, while this one calls the
 * constructor directly.
 */
package com.melretia.sensa.task;

import android.content.Context;

import com.melretia.sensa.data.remote.EppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoTask_Factory implements Factory<UploadPhotoTask> {
  private final Provider<Context> appContextProvider;

  private final Provider<EppApi> eppApiProvider;

  public UploadPhotoTask_Factory(Provider<Context> appContextProvider,
      Provider<EppApi> eppApiProvider) {
    this.appContextProvider = appContextProvider;
    this.eppApiProvider = eppApiProvider;
  }

  @Override
  public UploadPhotoTask get() {
    return newInstance(appContextProvider.get(), eppApiProvider.get());
  }

  public static UploadPhotoTask_Factory create(Provider<Context> appContextProvider,
      Provider<EppApi> eppApiProvider) {
    return new UploadPhotoTask_Factory(appContextProvider, eppApiProvider);
  }

  public static UploadPhotoTask newInstance(Context appContext, EppApi eppApi) {
    return new UploadPhotoTask(appContext, eppApi);
  }
}
