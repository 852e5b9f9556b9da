/*
 * Supplies UploadPhotoTask objects by passing a Context and an EppApi, each fetched from its
 * provider on every get(), to the provideUploadPhotoTask method of the TaskModule singleton rather
 * than calling a constructor. The static provideUploadPhotoTask serves callers that already hold
 * both values.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.remote.EppApi;
import com.melretia.sensa.task.UploadPhotoTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideUploadPhotoTaskFactory implements Factory<UploadPhotoTask> {
  private final Provider<Context> contextProvider;

  private final Provider<EppApi> eppApiProvider;

  public TaskModule_ProvideUploadPhotoTaskFactory(Provider<Context> contextProvider,
      Provider<EppApi> eppApiProvider) {
    this.contextProvider = contextProvider;
    this.eppApiProvider = eppApiProvider;
  }

  @Override
  public UploadPhotoTask get() {
    return provideUploadPhotoTask(contextProvider.get(), eppApiProvider.get());
  }

  public static TaskModule_ProvideUploadPhotoTaskFactory create(
      Provider<Context> contextProvider, Provider<EppApi> eppApiProvider) {
    return new TaskModule_ProvideUploadPhotoTaskFactory(contextProvider, eppApiProvider);
  }

  public static UploadPhotoTask provideUploadPhotoTask(Context context, EppApi eppApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // only a non-null task reaches consumers such as Router_Factory.
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideUploadPhotoTask(context, eppApi));
  }
}
