package styling

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.core.content.ContextCompat
import io.swit.R

/** [enabledRes] while enabled, [disabledRes] otherwise. */
fun View.createStateList(enabledRes: Int, disabledRes: Int): ColorStateList =
    createStateListFor(intArrayOf(android.R.attr.state_enabled) to enabledRes, intArrayOf() to disabledRes)

/** (states, colour resource) pairs; the first pair whose states match wins. */
fun View.createStateListFor(vararg states: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(
        states.map { it.first }.toTypedArray(),
        states.map { ContextCompat.getColor(context, it.second) }.toIntArray()
    )

/** The pressed-state ripple colour of a button. */
fun View.rippleColor(colorRes: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))

private fun buttonShape(context: Context, isRound: Boolean): GradientDrawable = GradientDrawable().apply {
    cornerRadius = context.resources.getDimensionPixelSize(
        if (isRound) R.dimen.radius_max_12 else R.dimen.radius_regular
    ).toFloat()
}

/** A transparent button background that shows [rippleColor] when pressed (ghost buttons). */
fun createRippleDrawable(context: Context, rippleColor: ColorStateList?, isRound: Boolean): Drawable =
    RippleDrawable(rippleColor ?: ColorStateList.valueOf(0), null, buttonShape(context, isRound))

/** An outlined button background: [fillColor] inside a [strokeColor] border, with a [rippleColor] ripple. */
fun createLayeredDrawable(
    context: Context,
    rippleColor: ColorStateList?,
    fillColor: ColorStateList,
    strokeColor: ColorStateList?,
    isRound: Boolean
): Drawable {
    val shape = buttonShape(context, isRound).apply {
        setColor(fillColor)
        setStroke(context.resources.getDimensionPixelSize(R.dimen.stroke_width_small), strokeColor)
    }
    return RippleDrawable(rippleColor ?: ColorStateList.valueOf(0), shape, buttonShape(context, isRound))
}
