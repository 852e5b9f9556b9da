/*
 * Mutable observation pairing a category with quantity, description and pictures; quantity
 * defaults to -1.
 */
package com.melretia.sensa.data.model

class Observation(
        var categoryItem: CategoryItem,
        var quantity: Int = -1,
        var description: String = "",
        var pictures: MutableList<String> = mutableListOf())
