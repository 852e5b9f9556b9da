/*
 * Shows a fixed list of trips as rows and passes each row's tap to the callback given by the
 * activity. The list is read only at bind time and is never changed, so the adapter has no update
 * calls.
 */
package com.melretia.sensa.ui.triplist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.data.remote.model.TripDTO
import com.melretia.sensa.databinding.ListItemTripBinding

class TripListAdapter(
    private val tripList: List<TripDTO>,
    private val clickListener: (TripDTO) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ListItemTripBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return TripListViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return tripList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        (holder as TripListViewHolder).bind(tripList[position], clickListener)
    }
}
