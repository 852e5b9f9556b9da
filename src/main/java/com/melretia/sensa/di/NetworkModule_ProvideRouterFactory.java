/*
 * Builds a Router from a Context and an UploadPhotoTask taken from two providers. It passes both
 * to NetworkModule.INSTANCE.provideRouter() and rejects a null result. Unlike the no-argument
 * factories, each instance holds its own providers, so create() makes a new factory every time.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.network.Router;
import com.melretia.sensa.task.UploadPhotoTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRouterFactory implements Factory<Router> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadPhotoTask> uploadPhotoTaskProvider;

  public NetworkModule_ProvideRouterFactory(Provider<Context> contextProvider,
      Provider<UploadPhotoTask> uploadPhotoTaskProvider) {
    this.contextProvider = contextProvider;
    this.uploadPhotoTaskProvider = uploadPhotoTaskProvider;
  }

  @Override
  public Router get() {
    // Java evaluates arguments left to right, so the context provider is queried before the upload
    // task provider on every call.
    return provideRouter(contextProvider.get(), uploadPhotoTaskProvider.get());
  }

  public static NetworkModule_ProvideRouterFactory create(Provider<Context> contextProvider,
      Provider<UploadPhotoTask> uploadPhotoTaskProvider) {
    return new NetworkModule_ProvideRouterFactory(contextProvider, uploadPhotoTaskProvider);
  }

  public static Router provideRouter(Context context, UploadPhotoTask uploadPhotoTask) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRouter(context, uploadPhotoTask));
  }
}
