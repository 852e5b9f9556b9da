/*
 * Binds one species row: the name goes into the title view, Glide loads the icon from its internal
 * path, and a tap on the row passes that species to the callback.
 */
package com.melretia.sensa.ui.info

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melretia.sensa.databinding.ListItemSpecieBinding
import com.melretia.sensadb.model.Specie

internal class SpecieListViewHolder(val binding: ListItemSpecieBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(specie: Specie, clickListener: (Specie) -> Unit) =
        with(binding) {
            tvItemTitle.text = specie.name
            Glide.with(tvItemTitle.context).load(specie.icon?.internalPath).into(ivItemPicture)
            // The listener is set again on every bind, so a recycled row reports the species it
            // shows now, not an earlier one.
            itemView.setOnClickListener {
                clickListener.invoke(specie)
            }
        }
}
