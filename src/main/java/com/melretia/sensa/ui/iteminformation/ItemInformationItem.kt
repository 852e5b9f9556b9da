package com.melretia.sensa.ui.iteminformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for Item information
 */
@Parcelize
class ItemInformationItem(
    var title: String = "",
    var imagePath: String = "",
    var description: String = ""
) : Parcelable
