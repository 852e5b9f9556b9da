/*
 * Exposes park and species queries from the park DAO and park metadata queries from the metadata
 * DAO, each wrapped as RealmLiveData against a Realm the caller supplies.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensadb.dao.ParkDao
import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.Specie
import com.melretia.sensamessaging.db.dao.MetadataDao
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.util.RealmLiveData
import com.melretia.sensamessaging.util.asLiveData
import io.realm.Realm
import javax.inject.Inject

/**
 * Repository that manages parks in local database.
 */
class ParkRepository @Inject constructor(
    private val parkDao: ParkDao,
    private val metadataDao: MetadataDao
) {
    fun getAll(realm: Realm): RealmLiveData<Park> = parkDao.findAllParks(realm).asLiveData()

    /**
     * The specieType value is forwarded unchanged as the DAO filter.
     */
    fun getAllSpeciesByType(realm: Realm, specieType: Int): RealmLiveData<Specie> =
        parkDao.findAllSpeciesByType(realm, specieType).asLiveData()

    fun getAllParkMetadatas(realm: Realm): RealmLiveData<ParkMetadata> =
        metadataDao.findAllMetadatas(realm).asLiveData()

    /**
     * Filters metadata by the given type through the metadata DAO, not the park DAO.
     */
    fun getAllParkMetadatasByType(realm: Realm, type: Int): RealmLiveData<ParkMetadata> =
        metadataDao.findAllMetadatasByType(realm, type).asLiveData()
}
