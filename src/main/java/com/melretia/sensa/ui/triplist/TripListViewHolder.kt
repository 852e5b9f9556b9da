/*
 * Fills one trip row with the trip's id and name and forwards taps on the whole row, together with
 * its trip, to the given callback.
 */
package com.melretia.sensa.ui.triplist

import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.data.remote.model.TripDTO
import com.melretia.sensa.databinding.ListItemTripBinding

class TripListViewHolder(
    private val binding: ListItemTripBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(trip: TripDTO, clickListener: (TripDTO) -> Unit) {
        binding.tvTripId.setText(trip.getTripid())
        binding.tvTripName.setText(trip.getName())

        // Replaced on every bind, so a recycled row reports its current trip.
        itemView.setOnClickListener {
            clickListener(trip)
        }
    }
}
