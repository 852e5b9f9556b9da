/*
 * Binds one observation chat into the left-hand message row. It fills the status text, the sender
 * and the content, and shows a click-to-read area that hands the chat back to the caller's
 * listener.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.helper.MessageStatusHelper
import com.melretia.sensasharedui.databinding.ListItemMessageLeftBinding

class ChatObservationLeftViewHolder constructor(val binding: ListItemMessageLeftBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(chat: ObservationChat, clickListener: (ObservationChat) -> Unit) {
        val context = itemView.context
        binding.tvMessageDetail.text = chat.message?.let {
            MessageStatusHelper.getReceivedStatus(context, it)
        } ?: ""
        // Unread chats show the click-to-read area. Read ones set it to INVISIBLE rather than
        // GONE, so it keeps its space in the row.
        binding.llClickToRead.visibility = displayView(!chat.isRead)
        binding.llClickToRead.setOnClickListener { clickListener(chat) }

        binding.tvMessageSender.text = chat.sender?.toString() ?: "Unknown"
        binding.tvMessageContent.text = chat.content
    }

    private fun displayView(show: Boolean): Int = if (show) View.VISIBLE else View.INVISIBLE
}
