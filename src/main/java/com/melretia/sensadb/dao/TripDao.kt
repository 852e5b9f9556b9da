/*
 * Queries trips and their service days. One method returns a bare query for the caller to refine,
 * one runs a synchronous first-match lookup, and the others return live results that load
 * asynchronously.
 */
package com.melretia.sensadb.dao

import com.melretia.sensadb.model.ServiceDay
import com.melretia.sensadb.model.Trip

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class TripDao {

    fun find(realm: Realm): RealmQuery<Trip> {
        return realm.where(Trip::class.java)
    }

    fun findFirst(realm: Realm): Trip? {
        // Runs on the calling thread and returns null when there are no trips.
        return realm.where(Trip::class.java).findFirst()
    }

    fun findAllTrips(realm: Realm): RealmResults<Trip> {
        val query = realm.where(Trip::class.java)
        return query.findAllAsync()
    }

    fun findAllTripsDetails(realm: Realm): RealmResults<ServiceDay> {
        // Sorts by starting date with the earliest first.
        return realm.where(ServiceDay::class.java)
                .sort("startingDate", Sort.ASCENDING)
                .findAllAsync()
    }
}
