package com.melretia.sensa.ui.protect.alert.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensasharedui.databinding.ListItemAlertBinding
import java.text.SimpleDateFormat

/**
 * ViewHolder for [MessageAlert]
 */
class AlertListViewHolder(val binding: ListItemAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * The pattern has no zone or locale, so the date is shown in the device's default time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Shows the given alert in this ViewHolder's views
     *
     * @param alert a [MessageAlert]
     * @param clickListener called with the alert when the item is clicked
     */
    fun bind(alert: MessageAlert, clickListener: ((MessageAlert) -> Unit)) {
        with(binding) {
            tvAlertTitle.text = alert.title
            // SimpleDateFormat.format throws when given null, so an alert whose message or
            // sendDate is null shows no date.
            tvAlertDate.text = alert.message?.sendDate?.let { simpleDateFormat.format(it) } ?: ""
            tvAlertSolved.visibility = if (alert.isSolved) View.VISIBLE else View.INVISIBLE

            Glide.with(ivAlertIcon.context)
                    .load(alert.icon?.internalPath ?: "")
                    .centerInside()
                    .into(ivAlertIcon)

            // The listener is set again on every bind, so a recycled view always reports the alert
            // it currently shows.
            itemView.setOnClickListener{
                clickListener(alert)
            }
        }
    }
}
