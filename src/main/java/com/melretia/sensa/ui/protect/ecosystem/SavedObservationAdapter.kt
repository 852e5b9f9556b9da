/*
 * Shows saved observations in a RecyclerView. It holds a caller-supplied mutable list and edits
 * that list in place. Each row is inflated from the saved-observation binding and filled by
 * SavedObservationViewHolder with the two click callbacks. setObservationsSaved swaps the whole
 * list and redraws every row.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensasharedui.databinding.ListItemEcosystemSavedObservationBinding

class SavedObservationAdapter(
        private val savedObservation: MutableList<MessageObservation>,
        private val clickListener: (MessageObservation) -> Unit,
        private val pictureClickListener: (String, String, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedObservationViewHolder(
                ListItemEcosystemSavedObservationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                )
        )
    }

    override fun getItemCount() = savedObservation.size

    /**
     * The cast holds because onCreateViewHolder creates only SavedObservationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedObservationViewHolder).bind(
                savedObservation[position],
                clickListener,
                pictureClickListener,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setObservationsSaved(messages: List<MessageObservation>) {
        // messages must be a different list from the one held here; passing the same list would
        // leave it empty after clear.
        savedObservation.clear()
        savedObservation.addAll(messages)
        // A full redraw, with no per-item change animations.
        notifyDataSetChanged()
    }
}
