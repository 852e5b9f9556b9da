/*
 * Binds one incoming SOS message into a left-hand chat row: a received-status line, the sender (or
 * "Unknown"), the content, and a tap target shown only while the message is unread, whose click
 * hands the message to the caller's listener.
 */
package com.melretia.sensa.ui.protect.sos

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.helper.MessageStatusHelper
import com.melretia.sensasharedui.databinding.ListItemMessageLeftBinding

class ChatLeftViewHolder(val binding: ListItemMessageLeftBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sos: MessageSos, clickListener: (MessageSos) -> Unit) {
        val context = itemView.context
        binding.tvMessageDetail.text = sos.message?.let {
            MessageStatusHelper.getReceivedStatus(context, it)
        } ?: ""
        binding.llClickToRead.visibility = displayView(!sos.isRead)
        binding.llClickToRead.setOnClickListener { clickListener(sos) }
        binding.tvMessageSender.text = sos.sender?.toString() ?: "Unknown"
        binding.tvMessageContent.text = sos.content
    }

    /**
     * INVISIBLE rather than GONE keeps the tap target's space, so the row does not resize once a
     * message is read.
     */
    private fun displayView(show: Boolean): Int {
        return if (show) View.VISIBLE else View.INVISIBLE
    }
}
