package com.melretia.sensa.data

import com.melretia.sensa.AppTestSupport
import com.melretia.sensa.data.model.User
import com.melretia.sensa.data.remote.EtpDatasource
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensa.di.DatabaseModule
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.vo.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import standin.server.StandinServer

/**
 * For a test: the back-end stand-in started on a free loopback port with the app's base URLs
 * pointed at it.
 */
class StandinBackEnds : ExternalResource() {

    lateinit var server: StandinServer

    override fun before() {
        // Port 0 lets the OS pick a free port, so tests cannot collide on one.
        server = StandinServer.start(0)
        server.useAsBackEnds()
    }

    override fun after() {
        server.stop()
        // Clears the base URLs so a later test cannot reach this stopped server.
        StandinServer.URL_PROPERTIES.keys.forEach { System.clearProperty(it) }
    }

    /** TripRepository built as the app's component builds it. */
    fun tripRepository() = TripRepository(
        EtpDatasource(NetworkModule.provideEtpApi()),
        NetworkModule.provideEppApi(),
        DatabaseModule.tripDao(),
        DatabaseModule.teamDao()
    )

    /** Loads the user's trip into Realm through the app's own path. */
    fun loadTrip(user: User, tripId: String) {
        // Asserting here makes a failed load fail at its cause, not at a later Realm query.
        assertEquals(Status.SUCCESS, runBlocking { tripRepository().loadTrip(user, tripId) }.status)
    }

    companion object {
        /** Users of the stand-in's data (stubs/resources/standin/data.json). */
        val ANNA = AppTestSupport.ANNA
        /**
         * Owner of trip 2002, which Anna cannot load.
         */
        val OMAR = User("1002", "Omar", "Haddad", "omar.haddad@standin.test")
    }
}
