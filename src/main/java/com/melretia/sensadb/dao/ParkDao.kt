/*
 * Runs live asynchronous queries for parks and for the species with a given numeric type. Results
 * fill in after loading in the background.
 */
package com.melretia.sensadb.dao

import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.Specie

import io.realm.Realm
import io.realm.RealmResults

class ParkDao() {
    fun findAllParks(realm: Realm): RealmResults<Park> {
        return realm.where(Park::class.java).findAllAsync()
    }

    fun findAllSpeciesByType(realm: Realm, specieType: Int): RealmResults<Specie> {
        return realm.where(Specie::class.java).equalTo("specieType", specieType).findAllAsync()
    }
}
