/*
 * Builds a new Router on every get() call from a Context and an UploadPhotoTask taken from their
 * providers at that moment. create() wraps the two providers once, and newInstance() is the direct
 * constructor path for callers that already hold both values. get() funnels through newInstance,
 * so both paths construct a Router the same way.
 */
package com.melretia.sensa.network;

import android.content.Context;

import com.melretia.sensa.task.UploadPhotoTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Router_Factory implements Factory<Router> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadPhotoTask> uploadPhotoTaskProvider;

  public Router_Factory(Provider<Context> contextProvider,
      Provider<UploadPhotoTask> uploadPhotoTaskProvider) {
    this.contextProvider = contextProvider;
    this.uploadPhotoTaskProvider = uploadPhotoTaskProvider;
  }

  @Override
  public Router get() {
    return newInstance(contextProvider.get(), uploadPhotoTaskProvider.get());
  }

  public static Router_Factory create(Provider<Context> contextProvider,
      Provider<UploadPhotoTask> uploadPhotoTaskProvider) {
    return new Router_Factory(contextProvider, uploadPhotoTaskProvider);
  }

  public static Router newInstance(Context appContext, UploadPhotoTask uploadPhotoTask) {
    return new Router(appContext, uploadPhotoTask);
  }
}
