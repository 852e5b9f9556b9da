package com.melretia.sensasharedui.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts a size in dp to pixels for the screen density of the context.
 */
fun dpToPx(context: Context, dp: Int): Int =
    (dp * context.resources.displayMetrics.density).roundToInt()

/**
 * Converts a size in pixels to dp for the screen density of the context.
 */
fun pxToDP(context: Context, value: Int): Int =
    (value / context.resources.displayMetrics.density).roundToInt()
