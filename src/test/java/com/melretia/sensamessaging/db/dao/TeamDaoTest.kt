/*
 * Stores four Member rows of three types and checks that the TeamDao members query on the ui
 * instance keeps only the two travellers, in the order they were stored. await suspends until the
 * query result is ready, and runBlocking holds the test thread until then.
 */
package com.melretia.sensamessaging.db.dao

import android.app.Application
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.TYPE_PARK_MANAGER
import com.melretia.sensamessaging.db.model.TYPE_RANGER
import com.melretia.sensamessaging.db.model.TYPE_TRAVELLER
import com.melretia.sensamessaging.util.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's Application is not in the build yet: the test starts the database as it does.
@RunWith(RobolectricTestRunner::class)
class TeamDaoTest {

    @Before
    fun setUp() {
    }

    @Test
    fun `the team members are the travellers, not the rangers or park managers`() {
        SensaDb.ioInstance.use { io ->
            io.executeTransaction { realm ->
                listOf("T_12_1005" to TYPE_TRAVELLER, "S_7_301" to TYPE_RANGER, "P_7_0" to TYPE_PARK_MANAGER, "T_12_1006" to TYPE_TRAVELLER)
                    .forEach { (semId, type) -> realm.createObject(Member::class.java).apply { this.semId = semId; this.type = type } }
            }
        }

        val members = runBlocking { TeamDao().getAllMembers(SensaDb.uiInstance).await() }

        // The expected order matches both the insertion order and the sorted order of the sem ids.
        assertEquals(listOf("T_12_1005", "T_12_1006"), members.map { it.semId })
    }
}
