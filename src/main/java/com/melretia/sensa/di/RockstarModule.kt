/*
 * Wires the Rockstar chain. Preferences built from the application context feed a repository, and
 * RockstarService combines that repository with Router, SemApi, EtpApi and
 * SensaNotificationManager from the other modules. Every binding is @Singleton, so the service and
 * the repository share one RockstarPreferences instance.
 */
package com.melretia.sensa.di

import android.content.Context
import com.melretia.rockstar.RockstarPreferences
import com.melretia.rockstar.RockstarRepository
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensa.network.Router
import com.melretia.sensa.service.RockstarService
import com.melretia.sensa.service.SensaNotificationManager
import com.melretia.sensamessaging.api.SemApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RockstarModule {

    @Provides @Singleton
    fun rockstarPrefs(@ApplicationContext context: Context): RockstarPreferences =
        RockstarPreferences(context)

    @Provides @Singleton
    fun rockstarRepository(rockstarPreferences: RockstarPreferences): RockstarRepository =
        RockstarRepository(rockstarPreferences)

    /**
     * Dagger binds by return type, not by function name, so consumers inject RockstarService.
     */
    @Provides @Singleton
    fun rockstarConnect(
        router: Router,
        semApi: SemApi,
        etpApi: EtpApi,
        sensaNotificationManager: SensaNotificationManager,
        rockstarRepository: RockstarRepository
    ): RockstarService = RockstarService(
        router,
        semApi,
        etpApi,
        sensaNotificationManager,
        rockstarRepository
    )
}
