/*
 * Carries a trip's nullable id and name, which can be read from JSON and passed between Android
 * components as a Parcelable. writeToParcel and Creator must agree on field order: tripid first,
 * then name.
 */
package com.melretia.sensa.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripDTO(private val tripid: String?, private val name: String?): Parcelable {

  fun getName(): String? { return name }

  fun getTripid(): String? { return tripid }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tripid)
    parcel.writeString(name)
  }

  /**
   * Reads the strings in the order writeToParcel wrote them; swapping either side silently swaps
   * id and name.
   */
  class Creator : Parcelable.Creator<TripDTO> {
    override fun createFromParcel(parcel: Parcel) = TripDTO(
        tripid = parcel.readString(),
        name = parcel.readString()
    )
    override fun newArray(size: Int): Array<TripDTO?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TripDTO> = Creator()
  }
}
