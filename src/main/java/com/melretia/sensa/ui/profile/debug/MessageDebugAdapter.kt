/*
 * Feeds a list of Message rows into a RecyclerView, inflating one debug item layout per row and
 * handing each row and the shared click callback to MessageDebugViewHolder to fill. The list is a
 * public var: whoever replaces it must notify the adapter afterwards.
 */
package com.melretia.sensa.ui.profile.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.databinding.ListItemMessageDebugBinding
import com.melretia.sensamessaging.db.model.Message

class MessageDebugAdapter(
    var messagesList: List<Message>,
    private val clickListener: (Message) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ListItemMessageDebugBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageDebugViewHolder(itemBinding)
    }

    override fun getItemCount() = messagesList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates MessageDebugViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageDebugViewHolder).bind(messagesList[position], clickListener)
    }
}
