/*
 * Binds one outgoing SOS message into a right-hand chat row, showing its content and a status line
 * built from the delivered and read flags, or empty text when there is no underlying message
 * record.
 */
package com.melretia.sensa.ui.protect.sos

import androidx.recyclerview.widget.RecyclerView

import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.helper.MessageStatusHelper
import com.melretia.sensasharedui.databinding.ListItemMessageRightBinding

class ChatRightViewHolder(val binding: ListItemMessageRightBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sos: MessageSos) {
        val context = itemView.context
        binding.tvMessageDetail.text = sos.message?.let {
            MessageStatusHelper.getStatus(context, it, sos.isDelivered, sos.isRead)
        } ?: ""
        binding.tvMessageContent.text = sos.content
    }
}
