/*
 * Returns live park metadata, either all rows or only those of one Int type, filled asynchronously
 * after the call returns.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.ParkMetadata

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Singleton

@Singleton
class MetadataDao {

    fun findAllMetadatas(realm: Realm): RealmResults<ParkMetadata> {
        return realm.where(ParkMetadata::class.java).findAllAsync()
    }

    fun findAllMetadatasByType(realm: Realm, type: Int): RealmResults<ParkMetadata> {
        return realm.where(ParkMetadata::class.java)
            .equalTo("type", type)
            .findAllAsync()
    }
}
