package com.melretia.sensamessaging.decoder

import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.util.MessagingLogger
import com.melretia.sensamessaging.util.MsgPackUtil

/**
 * Holds only static decoding helpers through its companion object; neither helper ever throws.
 */
interface SensaMessageDecoder {
    companion object {
        /**
         * Decode a String to an Sensa Message using the MsgPack unpacker
         * @param message Message content
         * @return Message if no exception has been thrown, null if error occurred
         */
        fun decodeMsgPackMessage(message: String) : MessageDTO? {
            return try {
                MsgPackUtil.map(message, MessageDTO::class.java)
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }

        /**
         * Same as the String overload but for raw bytes; any failure is logged and swallowed, so
         * null is the only error signal and callers must check it.
         */
        fun decodeMsgPackMessage(message: ByteArray) : MessageDTO? {
            return try {
                MsgPackUtil.map(message, MessageDTO::class.java)
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }
    }
}
