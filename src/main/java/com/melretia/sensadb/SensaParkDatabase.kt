/*
 * Declares an abstract Room database whose implementing subclass must supply the sighting, trail,
 * enclosure and keeper data access objects.
 */
package com.melretia.sensadb

import androidx.room.RoomDatabase
import dao.EnclosureDao
import dao.KeeperDao
import dao.SightingDao
import dao.TrailDao

abstract class SensaParkDatabase : RoomDatabase() {
    abstract fun getSightingDao(): SightingDao
    abstract fun getTrailDao(): TrailDao
    abstract fun getEnclosureDao(): EnclosureDao
    abstract fun getKeeperDao(): KeeperDao
}
