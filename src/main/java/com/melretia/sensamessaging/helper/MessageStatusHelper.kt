/*
 * Turns a message's transmission status code and date into a display string built from Android
 * string resources. Codes map to resource ids through a SparseIntArray that is built lazily on
 * first use. The read and delivered flags override the wording for each code. Dates are formatted
 * by one shared yyyy-MM-dd HH:mm formatter.
 */
package com.melretia.sensamessaging.helper

import android.content.Context
import android.util.SparseIntArray

import com.melretia.sensamessaging.R
import com.melretia.sensamessaging.db.model.Message

import java.text.SimpleDateFormat
import java.util.Date

object MessageStatusHelper {

    fun getStatus(context: Context, message: Message, delivered: Boolean = false, read: Boolean = false) : String {
        return getStatus(context, message.transmissionType, message.sendDate, delivered, read)
    }

    fun getStatus(context: Context, messageStatus: Int, date: Date, delivered: Boolean = false, read: Boolean = false) : String {
        val formattedDate = simpleDateFormat.format(date)
        // Looks up the resource id for the code; get returns 0 for codes that initStatus does not
        // add.
        val status = statusList.get(messageStatus)

        // Branch order matters: read beats delivered, and both beat the code. For example, read
        // with code 3 gives only the read text and the date.
        return when {
            read -> {
                "${context.getText(R.string.read_by)} on $formattedDate"
            }
            delivered -> {
                "${context.getText(R.string.delivered_by)} ${context.getText(status)} on $formattedDate"
            }
            // Codes 0 and 1 show only their status text, with no date.
            messageStatus == 0
                    || messageStatus == 1 -> {
                "${context.getText(status)}"
            }
            else -> when (messageStatus) {
                0, 1 -> "${context.getText(status)} on $formattedDate"
                // Codes 3 and 4 are prefixed with the sent_by text and code 5 with transmitted_to;
                // every other code returns its status text alone.
                3, 4 -> {
                    "${context.getText(R.string.sent_by)} ${context.getText(status)} on $formattedDate"
                }
                5 -> {
                    "${context.getText(R.string.transmitted_to)} ${context.getText(status)} on $formattedDate"
                }
                else -> "${context.getText(status)}"
            }
        }
    }

    fun getReceivedStatus(context: Context, message: Message) : String {
        return getReceivedStatus(context, message.sendDate)
    }

    fun getReceivedStatus(context: Context, date: Date) : String {
        return "${context.getText(R.string.received_on)} ${simpleDateFormat.format(date)}"
    }

    /**
     * The pattern is applied with the device's default locale and time zone.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }

    private val statusList by lazy { initStatus() }

    /**
     * Code 2 gets no entry. Keys are appended in ascending order, which SparseIntArray.append
     * handles by adding to the end.
     */
    internal fun initStatus(): SparseIntArray {
        val statusList = SparseIntArray()
        statusList.append(0, R.string.not_sent)
        statusList.append(1, R.string.sending)
        statusList.append(3, R.string.transmission_wifi)
        statusList.append(4, R.string.transmission_3g)
        statusList.append(5, R.string.transmission_sat)
        statusList.append(6, R.string.received_by_sat)
        statusList.append(7, R.string.not_enough_credit)
        statusList.append(8, R.string.message_too_long)
        statusList.append(9, R.string.transmitting_to_sat)
        statusList.append(10, R.string.queued_for_trans)
        return statusList
    }

}
