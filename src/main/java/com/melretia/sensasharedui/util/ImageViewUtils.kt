/*
 * Extension helpers that recolor an ImageView: one loads a drawable through AppCompatResources and
 * tints it with a color int, the other resolves a color resource and tints with it.
 */
package com.melretia.sensasharedui.util

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

fun ImageView.setVectorDrawable(@DrawableRes imageRes: Int, @ColorInt color: Int) {
    setImageDrawable(AppCompatResources.getDrawable(context, imageRes))
    setColorFilter(color)
}

fun ImageView.setTintColor(@ColorRes color: Int) {
    // A null theme means theme attributes inside the color resource are not resolved.
    setColorFilter(ResourcesCompat.getColor(resources, color, null))
}
