/*
 * Binds six DAO types into the dependency graph, each built with its no-argument constructor.
 * Because each is @Singleton, the component creates a DAO on its first request and hands that same
 * instance to every later consumer.
 */
package com.melretia.sensa.di

import com.melretia.sensadb.dao.ParkDao
import com.melretia.sensadb.dao.TripDao
import com.melretia.sensamessaging.db.dao.MessageDao
import com.melretia.sensamessaging.db.dao.MetadataDao
import com.melretia.sensamessaging.db.dao.TeamDao
import com.melretia.sensamessaging.db.dao.UserDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides @Singleton
    fun tripDao(): TripDao = TripDao()

    @Provides @Singleton
    fun userDataDao(): UserDataDao = UserDataDao()

    @Provides @Singleton
    fun teamDao(): TeamDao = TeamDao()

    @Provides @Singleton
    fun messageDao(): MessageDao = MessageDao()

    @Provides @Singleton
    fun parkDao(): ParkDao = ParkDao()

    @Provides @Singleton
    fun metadataDao(): MetadataDao = MetadataDao()
}
