/*
 * Feeds a list of ObservationChat rows into a RecyclerView and picks a right-hand or left-hand
 * message layout for each row from its isMe flag. getItemViewType chooses the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class, so these three must stay in step. updateMessage replaces the whole list and
 * redraws every row.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensasharedui.databinding.ListItemMessageLeftBinding
import com.melretia.sensasharedui.databinding.ListItemMessageRightBinding

/**
 * View type for messages with isMe false; these get the left layout and the click listener.
 */
const val MESSAGE_LEFT = 0
/**
 * View type for messages with isMe true; these get the right layout and no click listener.
 */
const val MESSAGE_RIGHT = 1

/**
 * Chooses the layout per row from isMe. Only left rows receive clickListener, so tapping your
 * own messages does nothing.
 */
class ChatObservationAdapter(
    var chats: List<ObservationChat> = arrayListOf(),
    private val clickListener: (ObservationChat) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than MESSAGE_RIGHT falls through to the left layout.
        return if (viewType == MESSAGE_RIGHT) {
            val itemBinding = ListItemMessageRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChatObservationRightViewHolder(itemBinding)
        } else {
            val itemBinding = ListItemMessageLeftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChatObservationLeftViewHolder(itemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (chats[position].isMe) MESSAGE_RIGHT else MESSAGE_LEFT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides how it is bound; a holder of any other class is left unbound.
        if (holder is ChatObservationRightViewHolder)
            holder.bind(chats[position])
        else if (holder is ChatObservationLeftViewHolder)
            holder.bind(chats[position], clickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMessage(newList: List<ObservationChat>) {
        // The caller's list is kept by reference, and the full refresh rebinds every row and
        // recomputes its view type.
        chats = newList
        notifyDataSetChanged()
    }
}
