/*
 * Binds one observation chat into the right-hand message row. Unlike the left row, it takes no
 * click listener, and its status text also depends on the delivered and read flags.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.helper.MessageStatusHelper
import com.melretia.sensasharedui.databinding.ListItemMessageRightBinding

class ChatObservationRightViewHolder constructor(val binding: ListItemMessageRightBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(chat: ObservationChat) {
        val context = itemView.context
        // A null message leaves the status text empty.
        binding.tvMessageDetail.text = chat.message?.let {
            MessageStatusHelper.getStatus(context, it, chat.isDelivered, chat.isRead)
        } ?: ""
        binding.tvMessageContent.text = chat.content
    }
}
