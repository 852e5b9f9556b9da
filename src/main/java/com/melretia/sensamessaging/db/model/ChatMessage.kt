/*
 * Contract for reading a chat message's sender, text, date, direction, delivery and read status,
 * and location, whatever class stores it.
 */
package com.melretia.sensamessaging.db.model

import java.util.Date

interface ChatMessage {
    fun getSenderName(): String?
    fun getMessageText(): String
    fun getMessageDate(): Date?
    fun isFromMe(): Boolean
    fun getMessageStatus(): Int
    fun isMessageDelivered(): Boolean
    fun isMessageRead(): Boolean
    fun getLocation(): DoubleArray?
}
