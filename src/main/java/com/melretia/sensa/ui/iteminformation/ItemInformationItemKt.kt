/*
 * Maps an ItemInformation to an ItemInformationItem, using an empty image path when there is no
 * picture.
 */
@file:JvmName("ItemInformationItemKt")

package com.melretia.sensa.ui.iteminformation

import com.melretia.sensadb.model.ItemInformation

fun ItemInformation.toItem(title: String) = ItemInformationItem(
    title,
    picture?.internalPath ?: "",
    description
)
