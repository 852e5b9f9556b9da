/*
 * Picks one of two row layouts per message: isMe messages use ChatRightViewHolder, the rest
 * ChatLeftViewHolder, which alone gets the click listener. updateSos replaces the whole list,
 * forcing a full rebind.
 */
package com.melretia.sensa.ui.protect.sos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensasharedui.databinding.ListItemMessageLeftBinding
import com.melretia.sensasharedui.databinding.ListItemMessageRightBinding

class SosListAdapter(
    var sos: List<MessageSos> = emptyList(),
    private val clickListener: (MessageSos) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return sos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MESSAGE_RIGHT) {
            ChatRightViewHolder(
                ListItemMessageRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ChatLeftViewHolder(
                ListItemMessageLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is what onCreateViewHolder switches on; anything other than
        // MESSAGE_RIGHT falls to the left layout.
        return if (sos[position].isMe) MESSAGE_RIGHT else MESSAGE_LEFT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatRightViewHolder) {
            holder.bind(sos[position])
        } else if (holder is ChatLeftViewHolder) {
            holder.bind(sos[position], clickListener)
        }
    }

    fun updateSos(newList: List<MessageSos>) {
        sos = newList
        // No diffing, so every visible row rebinds on each update, and observers get onChanged
        // rather than insert events.
        notifyDataSetChanged()
    }
}

const val MESSAGE_LEFT = 0
const val MESSAGE_RIGHT = 1
