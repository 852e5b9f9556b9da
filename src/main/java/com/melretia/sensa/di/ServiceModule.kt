/*
 * Provides the notification manager and LocationManager as singletons, both built on the
 * application context rather than on any single screen's context.
 */
package com.melretia.sensa.di

import android.content.Context
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.manager.LocationManager
import com.melretia.sensa.service.SensaNotificationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ServiceModule {

    @Provides @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): SensaNotificationManager =
        SensaNotificationManager(context)

    /**
     * AuthRepository must also be bound in the same component, because LocationManager stores each
     * fix through it.
     */
    @Provides @Singleton
    fun provideLocationManager(
        @ApplicationContext context: Context,
        authRepository: AuthRepository
    ): LocationManager = LocationManager(context, authRepository)
}
