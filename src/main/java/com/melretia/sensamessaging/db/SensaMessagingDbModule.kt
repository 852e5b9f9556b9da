package com.melretia.sensamessaging.db

import io.realm.annotations.RealmModule

/**
 * All Realm classes should be inside this module.
 */
@RealmModule(allClasses = true, library = true)
class SensaMessagingDbModule
