/*
 * Carries a title, an image path and a description as a Parcelable, so that an array of these
 * items can travel inside a Bundle. writeToParcel and createFromParcel must handle the fields in
 * the same order: title, imagePath, description.
 */
package com.melretia.sensa.ui.iteminformation

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for Item information
 */
class ItemInformationItem(
    var title: String = "",
    var imagePath: String = "",
    var description: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imagePath)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemInformationItem> {
            override fun createFromParcel(parcel: Parcel) =
                ItemInformationItem(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<ItemInformationItem?> = arrayOfNulls(size)
        }
    }
}
