/*
 * Creates one message of each kind the app sends with MessageFactory, encodes each stored message
 * with MsgPackMessageHelper, decodes the bytes with SensaMessageDecoder and compares the header
 * and data fields with what was stored. setUp empties the database and stores one UserData row,
 * whose sem id and position every header must carry. It also stores a ParkMetadata row that the
 * traffic message refers to. A second test sends a RoundTripMessageBuilder result through
 * toRequestBody and expects the decoded message to equal it.
 */
package com.melretia.sensamessaging.helper

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.decoder.SensaMessageDecoder
import com.melretia.sensamessaging.format.builder.RoundTripMessageBuilder
import com.melretia.sensamessaging.format.dto.GeoPointDTO
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.sender.MessageFactory
import io.realm.Realm
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgPackMessageHelperTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // One Realm instance from SensaDb.config serves the whole test and is closed in tearDown.
        realm = Realm.getInstance(SensaDb.config)
        realm.executeTransaction {
            // deleteAll leaves only the rows below, so message numbering and the lookups start
            // from a known state.
            it.deleteAll()
            it.createObject(UserData::class.java).apply {
                userSemId = "T_7_3"
                currentParkId = 12
                userLatitude = -1.5
                userLongitude = 36.8
            }
            // The traffic message is built from this id, 77, and is expected to carry it as its
            // ref.
            it.createObject(ParkMetadata::class.java).apply { id = 77; type = 7 }
        }
    }

    @After
    fun tearDown() = realm.close()

    /** What the Wi-Fi, cellular and Rockstar processors send for the stored message, decoded again. */
    private fun sent(messageId: String): MessageDTO {
        // The stored type is passed to toBytes along with the id.
        val type = realm.where(Message::class.java).equalTo("id", messageId).findFirst()!!.messageType
        return SensaMessageDecoder.decodeMsgPackMessage(MsgPackMessageHelper.toBytes(realm, messageId, type)!!)!!
    }

    private fun assertHeader(dto: MessageDTO, mty: Int, eid: List<String>) {
        assertEquals(mty, dto.mty)
        assertEquals(eid, dto.eid)
        assertEquals("T_7_3", dto.sid)
        // Coordinates come longitude first, so the stored 36.8 and -1.5 appear in that order.
        assertEquals(listOf(36.8, -1.5), (dto.geo as GeoPointDTO).coordinates)
    }

    @Test
    fun eachKindTheAppSendsDecodesAsStored() {
        lateinit var sos: String
        lateinit var observation: String
        lateinit var chat: String
        lateinit var ack: String
        lateinit var traffic: String
        // All five messages are created in one transaction; the chat needs the conversation id of
        // the observation created just before it, which the query reads inside the same
        // uncommitted transaction.
        realm.executeTransaction {
            sos = MessageFactory.createSos(it, "Need help at the river")
            observation = MessageFactory.createObservation(it, 16, "42", "Lion", 3, "Two cubs", emptyList())
            val conversationId = it.where(Message::class.java).equalTo("id", observation).findFirst()!!.conversation!!.autoIncrementId
            chat = MessageFactory.createObservationChat(it, "Still there", conversationId)
            ack = MessageFactory.createAckMessage(it, 6, 9, "ev-1, P_12_0")
            traffic = MessageFactory.createTrafficMessage(it, 77)
        }

        sent(sos).let {
            // The SOS is expected as type 1 to P_12_0, with ack 1 in its data.
            assertHeader(it, 1, listOf("P_12_0"))
            assertEquals("Need help at the river", it.msg)
            assertEquals(1, it.dta!!.ack)
        }
        sent(observation).let {
            assertHeader(it, 16, listOf("P_12_0"))
            assertEquals("Two cubs", it.msg)
            // The observation's ref was given as the string "42" and comes back as the number 42.
            assertEquals(42L, it.dta!!.ref)
            assertEquals(3, it.dta!!.qty)
        }
        sent(chat).let {
            assertHeader(it, 33, listOf("P_12_0"))
            assertEquals("Still there", it.msg)
        }
        sent(ack).let {
            // The ack's recipient is the single custom string given to createAckMessage, not split
            // at the comma, and its ack field is 0.
            assertHeader(it, 6, listOf("ev-1, P_12_0"))
            assertEquals(9L, it.dta!!.ref)
            assertEquals(0, it.dta!!.ack)
        }
        sent(traffic).let {
            assertHeader(it, 7, listOf("P_12_0"))
            assertEquals(77L, it.dta!!.ref)
        }
        // The mids are expected to run 1 to 5 in creation order, so every created message takes
        // the next number whatever its kind; encoding again in sent must give the same mid.
        assertEquals(
            listOf(sent(sos).mid, sent(observation).mid, sent(chat).mid, sent(ack).mid, sent(traffic).mid),
            listOf(1L, 2L, 3L, 4L, 5L)
        )
    }

    @Test
    fun roundTripMessageDecodesAsBuilt() {
        val built = RoundTripMessageBuilder().apply { senderId = "T_7_3" }.build()
        // The request body is written into an okio Buffer to get the exact bytes that would be
        // sent.
        val body = Buffer().also { MsgPackMessageHelper.toRequestBody(built)!!.writeTo(it) }.readByteArray()

        // The comparison relies on the DTO's equals.
        assertEquals(built, SensaMessageDecoder.decodeMsgPackMessage(body))
    }
}
