/*
 * Application entry point: after Hilt setup it plants a Timber debug tree only in debug builds,
 * initializes SensaDb with this context, and passes each memory-trim level on to
 * RockstarApplication.
 */
package com.melretia.sensa

import android.app.Application
import com.melretia.rockstar.RockstarApplication
import com.melretia.sensadb.SensaDb
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class SensaApplication : Hilt_SensaApplication() {
    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        SensaDb.init(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        RockstarApplication.trimMemory(level)
    }
}
