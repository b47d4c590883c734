package io.swit.base.customviews.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.actions.ColorStateHelper

/** [selectedRes] while the view is selected, [colorRes] otherwise. */
fun ColorStateHelper.twoColorList(view: View, colorRes: Int, selectedRes: Int): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(ContextCompat.getColor(view.context, selectedRes), ContextCompat.getColor(view.context, colorRes))
    )

/**
 * A select box filled with [fillColor] (its selected colour when [isSelected]), outlined with
 * [strokeColor], inside a ripple of [rippleColor].
 */
fun ColorStateHelper.background(
    context: Context,
    fillColor: ColorStateList,
    rippleColor: ColorStateList,
    strokeColor: ColorStateList,
    isSelected: Boolean
): Drawable {
    val fill = if (isSelected) {
        ColorStateList.valueOf(fillColor.getColorForState(intArrayOf(android.R.attr.state_selected), fillColor.defaultColor))
    } else fillColor
    return createBackground(context, strokeColor, fill, rippleColor, true)
}
