/*
 * Starts Realm with the application context, which must happen before any database is opened.
 */
package com.melretia.sensadb

import android.app.Application

import io.realm.Realm

class SensaDb {

    companion object {
        fun init(application: Application) {
            Realm.init(application)
        }
    }
}
