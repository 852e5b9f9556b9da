/*
 * Holds one Realm configuration, the sensa_db.realm file with two schema modules, and hands out
 * instances of it: one lazily created UI instance reused on every call, and a new instance on each
 * I/O call.
 */
package com.melretia.sensa.data.local.database

import com.melretia.sensadb.SensaDbModule
import com.melretia.sensamessaging.db.SensaMessagingDbModule
import io.realm.Realm
import io.realm.RealmConfiguration

object SensaDb {

    val config: RealmConfiguration = RealmConfiguration.Builder()
        .name("sensa_db.realm")
        .addModule(SensaDbModule())
        .addModule(SensaMessagingDbModule())
        .build()

    private lateinit var uiRealm: Realm

    fun getUiInstance(): Realm {
        // The check is unsynchronized, and Realm instances stay bound to the thread that opened
        // them.
        if (!::uiRealm.isInitialized) {
            uiRealm = Realm.getInstance(config)
        }
        return uiRealm
    }

    fun getIoInstance(): Realm {
        return Realm.getInstance(config)
    }

    // The same two instances read as properties, the form most callers use.
    val uiInstance: Realm @JvmName("uiInstance") get() = getUiInstance()
    val ioInstance: Realm @JvmName("ioInstance") get() = getIoInstance()
}
