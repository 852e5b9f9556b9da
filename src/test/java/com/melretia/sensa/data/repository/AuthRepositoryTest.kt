/*
 * Checks AuthRepository.login against the StandinServer that the StandinBackEnds rule starts for
 * each test, with the repository wired from NetworkModule and DatabaseModule as the app wires it.
 * A right password must give a SUCCESS resource carrying the traveller id and trip ids. A wrong
 * one must give an ERROR resource whose message is the server's own text and whose data is null.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.remote.EtpDatasource
import com.melretia.sensa.di.DatabaseModule
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.vo.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    /**
     * The repository is built lazily, so NetworkModule.provideEtpApi is first called inside a
     * test. By then the rule's before() has already pointed the back-end URLs at the server.
     */
    private val authRepository by lazy {
        AuthRepository(EtpDatasource(NetworkModule.provideEtpApi()), DatabaseModule.userDataDao())
    }

    @Test
    fun `login with the right password gives the traveller and trips`() {
        val result = runBlocking { authRepository.login("anna.berg@standin.test", "savanna-1") }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("1001", result.data?.travellerid)
        assertEquals(listOf("2001"), result.data?.trips?.map { it.getTripid() })
    }

    @Test
    fun `login with a wrong password gives the server's error`() {
        val result = runBlocking { authRepository.login("anna.berg@standin.test", "savanna-2") }

        assertEquals(Status.ERROR, result.status)
        assertEquals("Wrong email or password", result.message)
        assertNull(result.data)
    }
}
