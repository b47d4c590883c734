package app.ui.actions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.core.content.ContextCompat
import io.swit.R

/**
 * Colour state lists and backgrounds of the Swit component views, built from colour resources.
 * A state list takes (states, colour resource) pairs; the first pair whose states match wins.
 */
object ColorStateHelper {

    /** One colour for every state. */
    fun color(view: View, colorRes: Int): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))

    fun getTintList(view: View, colorRes: Int): ColorStateList = color(view, colorRes)

    fun getColorStateList(view: View, colorRes: Int): ColorStateList = color(view, colorRes)

    fun colorStateOf(view: View, colorRes: Int): ColorStateList = color(view, colorRes)

    fun stateList(view: View, vararg states: Pair<IntArray, Int>): ColorStateList =
        ColorStateList(
            states.map { it.first }.toTypedArray(),
            states.map { ContextCompat.getColor(view.context, it.second) }.toIntArray()
        )

    fun createColorStateList(view: View, vararg states: Pair<IntArray, Int>): ColorStateList = stateList(view, *states)

    fun stateListFor(view: View, vararg states: Pair<IntArray, Int>): ColorStateList = stateList(view, *states)

    /** [errorRes] in the error state, [colorRes] otherwise. */
    fun colorPair(view: View, colorRes: Int, errorRes: Int): ColorStateList =
        stateList(view, intArrayOf(R.attr.state_error) to errorRes, intArrayOf() to colorRes)

    /**
     * A rounded box filled with [fillColor] and outlined with [strokeColor], inside a ripple of
     * [rippleColor] when [hasRipple].
     */
    fun createBackground(
        context: Context,
        strokeColor: ColorStateList,
        fillColor: ColorStateList,
        rippleColor: ColorStateList? = null,
        hasRipple: Boolean = true
    ): Drawable {
        val shape = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.radius_small)
            setColor(fillColor)
            setStroke(context.resources.getDimensionPixelSize(R.dimen.stroke_width_small), strokeColor)
        }
        return if (hasRipple && rippleColor != null) RippleDrawable(rippleColor, shape, null) else shape
    }

    fun stateBackground(
        context: Context,
        textColor: ColorStateList? = null,
        fillColor: ColorStateList,
        strokeColor: ColorStateList,
        hasRipple: Boolean = true
    ): Drawable = createBackground(context, strokeColor, fillColor, textColor, hasRipple)
}
