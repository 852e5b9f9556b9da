/*
 * Robolectric tests of RockstarRepository.getCredentials against a StandinServer set up as the
 * back ends. Credentials are stored in RockstarPreferences on the first success, and a refused key
 * stores nothing.
 */
package com.melretia.rockstar

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandinServer

@RunWith(RobolectricTestRunner::class)
class RockstarRepositoryTest {

    private lateinit var server: StandinServer
    private val preferences = RockstarPreferences(RuntimeEnvironment.getApplication())
    private val repository = RockstarRepository(preferences)

    @Before
    fun setUp() {
        server = StandinServer.start(0)
        server.useAsBackEnds()
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears each URL property so that the next test does not pick up this server's address.
        StandinServer.URL_PROPERTIES.keys.forEach { System.clearProperty(it) }
    }

    @Test
    fun credentialsComeFromTheVendorApiOnceAndAreKept() {
        val expected = Pair("standin-contact-1", "contact-pass-1")

        assertEquals(expected, runBlocking { repository.getCredentials("standin-app-key") })
        assertEquals("standin-contact-1", preferences.rockstarLogin)
        // With the server stopped, the second call can only give the same pair from what was
        // stored by the first.
        server.stop()
        assertEquals(expected, runBlocking { repository.getCredentials("standin-app-key") })
    }

    @Test
    fun aRefusedKeyGivesNoCredentials() {
        // This application key is refused by the server, which must yield null and leave the
        // preferences empty.
        assertNull(runBlocking { repository.getCredentials(RockstarConnect.APPLICATION_KEY) })
        assertFalse(preferences.credentialsNotEmpty())
    }
}
