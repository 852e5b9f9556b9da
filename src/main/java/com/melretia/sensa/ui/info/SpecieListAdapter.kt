/*
 * Binds a replaceable list of Specie items into rows inflated from ListItemSpecieBinding, and
 * forwards each row's click to the given callback.
 */
package com.melretia.sensa.ui.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.databinding.ListItemSpecieBinding
import com.melretia.sensadb.model.Specie

class SpecieListAdapter(
    var specieList: List<Specie>,
    val clickListener: (Specie) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ListItemSpecieBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpecieListViewHolder(itemBinding)
    }

    override fun getItemCount() = specieList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates SpecieListViewHolder; whoever
     * replaces specieList must call notifyDataSetChanged for the rows to refresh.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpecieListViewHolder).bind(specieList[position], clickListener)
    }
}
