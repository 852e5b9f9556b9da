/*
 * Builds the background task objects as singletons, each from the application context and the API
 * or repositories it uses. Uploads go through EppApi, while the three download tasks share the
 * single EtpApi from NetworkModule. UploadPhotoTask is a dependency of Router, and Router in turn
 * feeds MessageRetryTask, so Dagger builds them in that order. Giving UploadPhotoTask a Router
 * dependency would form a cycle that Dagger rejects at compile time.
 */
package com.melretia.sensa.di

import android.content.Context
import com.melretia.sensa.data.remote.EppApi
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensa.network.Router
import com.melretia.sensa.task.DownloadEmplacementTask
import com.melretia.sensa.task.DownloadIconTask
import com.melretia.sensa.task.DownloadImageTask
import com.melretia.sensa.task.MessageRetryTask
import com.melretia.sensa.task.QrCodeTask
import com.melretia.sensa.task.UploadPhotoTask
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object TaskModule {

    @Provides @Singleton
    fun provideUploadPhotoTask(
        @ApplicationContext context: Context,
        eppApi: EppApi
    ): UploadPhotoTask = UploadPhotoTask(context, eppApi)

    @Provides @Singleton
    fun provideDownloadEmplacementTask(
        @ApplicationContext context: Context,
        etpApi: EtpApi
    ): DownloadEmplacementTask = DownloadEmplacementTask(context, etpApi)

    @Provides @Singleton
    fun provideDownloadIconTask(
        @ApplicationContext context: Context,
        etpApi: EtpApi
    ): DownloadIconTask = DownloadIconTask(context, etpApi)

    @Provides @Singleton
    fun provideDownloadImageTask(
        @ApplicationContext context: Context,
        etpApi: EtpApi
    ): DownloadImageTask = DownloadImageTask(context, etpApi)

    /**
     * Gets the same Router instance that RockstarService receives, because both come from the one
     * singleton binding.
     */
    @Provides @Singleton
    fun provideMessageRetryTask(
        messageRepository: MessageRepository,
        router: Router
    ): MessageRetryTask = MessageRetryTask(messageRepository, router)

    @Provides @Singleton
    fun provideQrCodeTask(
        @ApplicationContext context: Context,
        tripRepository: TripRepository,
        authRepository: AuthRepository
    ): QrCodeTask = QrCodeTask(context, tripRepository, authRepository)
}
