/*
 * Fills one saved-observation row with a title, the message status, a thumbnail of the first user
 * picture and a chat icon. RecyclerView reuses holders, so bind resets the status, image and
 * picture listener before applying the new item. A row click passes the whole observation to
 * clickListener. A picture click passes the picture path, title and description to
 * pictureClickListener.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.helper.MessageStatusHelper
import com.melretia.sensasharedui.databinding.ListItemEcosystemSavedObservationBinding

class SavedObservationViewHolder(
        val binding: ListItemEcosystemSavedObservationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            savedObservation: MessageObservation,
            clickListener: (MessageObservation) -> Unit,
            pictureClickListener: (String, String, String) -> Unit,
    ) {
        // For quantity 3 and categoryName "Eagle" this gives "3 x Eagle"; the same string is
        // reused as the picture-click title.
        val observationTitle = "${savedObservation.quantity} x ${savedObservation.categoryName}"
        binding.tvItemTitle.text = observationTitle
        // Without a message the status text is cleared so nothing from a previous bind remains.
        binding.tvStatus.text = ""
        savedObservation.message?.let {
            binding.tvStatus.text = MessageStatusHelper.getStatus(itemView.context, it)
        }
        // Only the first picture is shown; the image and its click listener from an earlier bind
        // are cleared first.
        Glide.with(binding.ivItemPicture.context).clear(binding.ivItemPicture)
        binding.ivItemPicture.setOnClickListener(null)
        // setOnClickListener always makes a view clickable, even with null, so clickability is
        // turned off explicitly afterwards.
        binding.ivItemPicture.isClickable = false
        if (savedObservation.userPictures.isNotEmpty()) {
            // If the first entry is null, the row keeps the cleared image and no picture listener,
            // even when later pictures exist.
            savedObservation.userPictures.first()?.let { picture ->
                Glide.with(binding.ivItemPicture.context).load(picture.absolutePath)
                        .centerCrop().into(binding.ivItemPicture)
                binding.ivItemPicture.setOnClickListener {
                    pictureClickListener(
                            picture.absolutePath,
                            observationTitle,
                            savedObservation.description,
                    )
                }
            }
        }
        // INVISIBLE keeps the icon's space, so row layout stays the same with or without chats.
        binding.ivObservationChat.visibility =
            if (savedObservation.observationChats.isNotEmpty()) View.VISIBLE else View.INVISIBLE

        // Re-set on every bind so the listener captures the observation now shown, not one from an
        // earlier bind.
        itemView.setOnClickListener {
            clickListener(savedObservation)
        }
    }
}
