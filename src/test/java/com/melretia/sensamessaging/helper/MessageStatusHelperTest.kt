/*
 * Checks the status texts that MessageStatusHelper builds from a transmission code, a time and the
 * delivered and read flags, plus the text for a received message. With both flags set the read
 * text is chosen. With only delivered set, the delivered text replaces the plain transmission
 * text.
 */
package com.melretia.sensamessaging.helper

import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageStatusHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Parsed with the default locale and time zone, in the same pattern the expected texts use for
     * the time.
     */
    private val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-01 08:30")!!

    @Test
    fun statusTextsFollowReadThenDeliveredThenTransmission() {
        // Code 0 gives the not-sent text, with no time.
        assertEquals("Not sent", MessageStatusHelper.getStatus(context, 0, date))
        assertEquals("Sent by Wi-Fi on 2024-05-01 08:30", MessageStatusHelper.getStatus(context, 3, date))
        assertEquals("Transmitted to satellite on 2024-05-01 08:30", MessageStatusHelper.getStatus(context, 5, date))
        // The delivered text still names the transport of code 4.
        assertEquals("Delivered by mobile data on 2024-05-01 08:30", MessageStatusHelper.getStatus(context, 4, date, delivered = true))
        assertEquals("Read on 2024-05-01 08:30", MessageStatusHelper.getStatus(context, 4, date, delivered = true, read = true))
        assertEquals("Received on 2024-05-01 08:30", MessageStatusHelper.getReceivedStatus(context, date))
    }
}
