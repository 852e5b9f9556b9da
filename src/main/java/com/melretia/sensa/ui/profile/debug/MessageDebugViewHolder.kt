/*
 * Fills one debug list row from a Message. bind writes four text labels (type, send date, status
 * and metadata) and makes the whole row call the click callback with that message. Each label
 * comes from a private helper that turns codes into text through the MessageDebug tables.
 */
package com.melretia.sensa.ui.profile.debug

import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.databinding.ListItemMessageDebugBinding
import com.melretia.sensamessaging.db.model.Message
import java.text.SimpleDateFormat

class MessageDebugViewHolder(val binding: ListItemMessageDebugBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first use and reused for later binds of this holder; with no locale or time zone
     * given, it uses the device defaults.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    fun bind(message: Message, clickListener: (Message) -> Unit) {

        binding.tvMessageType.text = getTypeLabel(message = message)

        binding.tvMessageDate.text = getDateLabel(message = message)

        binding.tvMessageStatus.text = getStatusLabel(message = message)

        binding.tvMessageMetadata.text = getMetadataLabel(message = message)

        itemView.setOnClickListener {
            clickListener(message)
        }
    }

    private fun getTypeLabel(message: Message): String {
        // Prints the set of every name whose code equals messageType, so code 1 shows as "Type :
        // [SOS]" and an unlisted code shows "Type : []".
        return "Type : " + MessageDebug.type.filterValues { it == message.messageType }.keys
    }

    private fun getDateLabel(message: Message): String {
        return "Date : " + simpleDateFormat.format(message.sendDate)
    }

    private fun getStatusLabel(message: Message): String {
        // A code with no entry, such as 2, yields "UNKNOWN STATUS : 2".
        val status =
            MessageDebug.status[message.transmissionType] ?: "UNKNOWN STATUS : " + message.transmissionType

        return "Status : $status"
    }

    private fun getMetadataLabel(message: Message): String {

        val rockstarId = "\nRockstar ID : " + message.rockstarId
        val iridium = "\nIridium ID : " + message.iridiumId

        // With no conversation, the EID line reads "EID : null".
        var metadata =
            "Sender ID : " + message.senderId + "\n" +
                    "Message ID : " + message.autoIncrementId + "\n" +
                    ("EID : " + message.conversation?.conversationEid) + "\n" +
                    ("GEO : " + message.latitude + " : " + message.longitude)

        // The Rockstar line is added only when the ID is not -1, and the Iridium line only when
        // that ID has non-blank text.
        if (message.rockstarId != (-1).toShort()) {
            metadata += rockstarId
        }

        if (message.iridiumId.isNotBlank()) {
            metadata += iridium
        }

        return metadata
    }
}
