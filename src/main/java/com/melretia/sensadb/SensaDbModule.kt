/*
 * Declares a Realm library module that takes in every model class of this library.
 */
package com.melretia.sensadb

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class SensaDbModule
