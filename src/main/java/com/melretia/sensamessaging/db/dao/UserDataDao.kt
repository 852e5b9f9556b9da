/*
 * Reads and writes UserData and SatelliteRental records in a Realm the caller supplies; no method
 * here opens, closes or starts a transaction on it. Each lookup takes the first match, and
 * insertOrUpdateUserData edits the first UserData rather than adding another.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Singleton

@Singleton
class UserDataDao {

    fun findFirst(realm: Realm): UserData? {
        return realm.where(UserData::class.java).findFirst()
    }

    fun find(realm: Realm): RealmQuery<UserData> {
        return realm.where(UserData::class.java)
    }

    fun findSatelliteRental(realm: Realm): SatelliteRental? {
        return realm.where(SatelliteRental::class.java).findFirst()
    }

    fun findSatelliteRentalAsync(realm: Realm): SatelliteRental? {
        // Returns at once; Realm fills the object in later, so callers must wait until it is
        // loaded before reading it.
        return realm.where(SatelliteRental::class.java).findFirstAsync()
    }

    /**
     * Both branches write to Realm, so the caller must already be inside a write transaction.
     */
    fun insertOrUpdateUserData(realm: Realm, semId: String, parkId: Int) {
        val userData = find(realm).findFirst()
        if (userData != null){
            userData.userSemId = semId
            userData.currentParkId = parkId
        } else {
            realm.createObject(UserData::class.java).also {
                it.userSemId = semId
                it.currentParkId = parkId
            }
        }
    }
}
