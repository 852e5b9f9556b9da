/*
 * Mutable category entry with drawable or image path, title and observation fields.
 */
package com.melretia.sensa.data.model

class CategoryItem(var drawable: Int = 0, var imagePath: String = "", var title: String = "", var observationCategory: Int = 0, var observationRef: String = "")
