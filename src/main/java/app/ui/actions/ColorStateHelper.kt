package app.ui.actions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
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

    /** [lightRes] under the light theme, [darkRes] under the night theme, as a colour value. */
    fun resolveColor(view: View, lightRes: Int, darkRes: Int): Int {
        val night = view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return ContextCompat.getColor(view.context, if (night) darkRes else lightRes)
    }

    fun colorStateList(view: View, colorRes: Int): ColorStateList = color(view, colorRes)

    /** [focusedRes] while focused, [colorRes] otherwise. */
    fun colorStateOfPair(view: View, focusedRes: Int, colorRes: Int): ColorStateList =
        stateList(view, intArrayOf(android.R.attr.state_focused) to focusedRes, intArrayOf() to colorRes)

    fun stateColorList(view: View, states: Array<Pair<IntArray, Int>>): ColorStateList = stateList(view, *states)

    /** The theme's ripple colour (colorControlHighlight). */
    private fun highlight(context: Context): ColorStateList {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorControlHighlight))
        val color = a.getColor(0, 0)
        a.recycle()
        return ColorStateList.valueOf(color)
    }

    /** A box filled with [bg], or [disabledBg] while disabled. */
    fun filledBackground(context: Context, bg: Int, disabledBg: Int, hasRipple: Boolean): Drawable {
        val fill = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(disabledBg, bg))
        return createBackground(context, fill, fill, highlight(context), hasRipple)
    }

    /** A box filled with [bgIdle] and outlined with [stroke], inside a ripple of [ripple]. */
    fun outlinedBackground(context: Context, bgIdle: Int, stroke: Int, ripple: Int, hasRipple: Boolean): Drawable =
        createBackground(context, ColorStateList.valueOf(stroke), ColorStateList.valueOf(bgIdle), ColorStateList.valueOf(ripple), hasRipple)

    /** No fill and no outline; only the ripple of [ripple] shows. */
    fun ghostBackground(context: Context, ripple: Int, hasRipple: Boolean): Drawable {
        val none = ColorStateList.valueOf(Color.TRANSPARENT)
        return createBackground(context, none, none, ColorStateList.valueOf(ripple), hasRipple)
    }

    /** A tag box; [isRounded] gives fully round ends (the radius is clamped to half the height). */
    fun buildTagBackground(context: Context, strokeColor: ColorStateList, fillColor: ColorStateList, isRounded: Boolean): Drawable =
        (createBackground(context, strokeColor, fillColor, null, false) as GradientDrawable).apply {
            if (isRounded) cornerRadius = Float.MAX_VALUE
        }

    /**
     * An input box outlined with [strokeColors], or with the focused colour of [focusedColors] while
     * focused, and filled with [backgroundColors].
     */
    fun buildInputBackground(
        context: Context,
        strokeColors: ColorStateList,
        focusedColors: ColorStateList,
        backgroundColors: ColorStateList,
        hasRipple: Boolean
    ): Drawable {
        val focused = intArrayOf(android.R.attr.state_focused)
        val stroke = ColorStateList(
            arrayOf(focused, intArrayOf()),
            intArrayOf(focusedColors.getColorForState(focused, focusedColors.defaultColor), strokeColors.defaultColor)
        )
        return createBackground(context, stroke, backgroundColors, highlight(context), hasRipple)
    }
}
