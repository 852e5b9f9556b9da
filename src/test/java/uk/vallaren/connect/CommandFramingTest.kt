/*
 * Pins the packet layer to fixed bytes: Crc16 is checked against a known input, then one
 * SendMessageRequest is split into chunks, fed to a TimedBuffer one at a time and read back field
 * by field from the reassembled frame.
 */
package uk.vallaren.connect

import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.vallaren.connect.enums.R7CommandType
import unnamed.Crc16
import unnamed.SendMessageRequest
import unnamed.TimedBuffer

class CommandFramingTest {

    @Test
    fun crcIsTheCcittCrcStartingFromZero() {
        assertEquals(0x31C3.toShort(), Crc16.compute("123456789".toByteArray(), 9))
    }

    @Test
    fun messageIsFramedCheckedAndReassembledFromItsChunks() {
        val data = ByteArray(30) { (it + 1).toByte() }
        val chunks = SendMessageRequest(0x0102030405L, 7.toShort(), 0x1234.toShort(), data, false).chunks

        // Three 20-byte chunks (60 bytes) carry the 43-byte frame: the 41 counted in the length
        // field plus the 2-byte CRC.
        assertEquals(listOf(20, 20, 20), chunks.map { it.size })
        val buffer = TimedBuffer()
        chunks.dropLast(1).forEach {
            buffer.append(it)
            // readMessage gives null for as long as the frame is incomplete.
            assertNull(buffer.readMessage())
        }
        buffer.append(chunks.last())
        val frame = ByteBuffer.wrap(buffer.readMessage())

        val length = frame.short.toInt()
        // 9 is the 2-byte length field, the 1-byte type and the six id bytes; 2 + 30 adds the
        // 0x1234 field and the payload, so the length counts itself.
        assertEquals(9 + 2 + 30, length)
        assertEquals(R7CommandType.R7CommandTypeSendMessage.ordinal.toByte(), frame.get())
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 7), ByteArray(6).also { frame.get(it) })
        assertEquals(0x1234.toShort(), frame.short)
        assertArrayEquals(data, ByteArray(30).also { frame.get(it) })
        // The CRC covers the first `length` bytes, which is everything before the CRC itself, the
        // length field included.
        assertEquals(Crc16.compute(frame.array(), length), frame.short)
    }
}
