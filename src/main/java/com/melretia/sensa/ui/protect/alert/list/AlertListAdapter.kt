/*
 * Binds each MessageAlert in alertList to an inflated list-item view and forwards taps to
 * clickListener. alertList is a mutable var, so the owner replaces it and must notify the adapter
 * itself.
 */
package com.melretia.sensa.ui.protect.alert.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensasharedui.databinding.ListItemAlertBinding

class AlertListAdapter(
	var alertList: List<MessageAlert>,
	private val clickListener: (MessageAlert) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemBinding = ListItemAlertBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return AlertListViewHolder(itemBinding)
	}

	override fun getItemCount(): Int = alertList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as AlertListViewHolder).bind(
			alertList[position],
			clickListener
		)
	}
}
