/*
 * Recolors a NumberPicker's selection divider by finding its private mSelectionDivider field
 * through reflection and storing a ColorDrawable in it.
 */
package com.melretia.sensasharedui.util

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.widget.NumberPicker
import androidx.annotation.ColorInt

fun NumberPicker.setDividerColor(@ColorInt color: Int) {
    // Replaces the picker's private selection divider drawable via reflection
    val pickerFields = NumberPicker::class.java.declaredFields
    // The loop stops at the first match; if no field has that name, nothing changes.
    for (pf in pickerFields) {
        if (pf.name == "mSelectionDivider") {
            pf.isAccessible = true
            // Any caught exception is ignored, so the divider keeps its previous drawable.
            try {
                val colorDrawable = ColorDrawable(color)
                pf[this] = colorDrawable
            } catch (e: IllegalArgumentException) {

            } catch (e: Resources.NotFoundException) {

            } catch (e: IllegalAccessException) {

            }
            break
        }
    }
}
