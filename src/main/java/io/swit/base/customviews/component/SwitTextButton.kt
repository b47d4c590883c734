/*
 * A text-only button whose text size and color set come from a single styled integer attribute.
 * applyAttributes turns that value into a size index and a color variant. It then sets the pixel
 * text size and a pressed, enabled or disabled ColorStateList.
 */
package io.swit.base.customviews.component

import io.swit.R
import app.ui.actions.StyleableButton
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SwitTextButton : AppCompatTextView, StyleableButton {
    private var size = 2
    private var colorVariant = 0

    private val sizes = arrayOf(R.dimen.font_xl, R.dimen.font_m, R.dimen.font_m, R.dimen.font_3xl, R.dimen.font_2xl)

    /**
     * applyAttributes is not called here, so the size and colors are left unset for a button
     * created in code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    override fun applyAttributes(set: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.SwitTextButton)
        // One attribute encodes both choices: values 0 until 5 fall in the size range and 5 until
        // 8 in the color range, so any single value lies in at most one of them.
        typedArray.getInteger(0, size).let {
            size = pick(it, 0 until 5, size)
            colorVariant = pick(it, 5 until 8, colorVariant)
        }
        typedArray.recycle()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(sizes[size]).toFloat())
        // colorVariant indexes three-entry tables: 0 selects primary, 1 on-surface and 2 error
        // colors.
        val onColor = intArrayOf(R.color.primary_m, R.color.on_surface_m, R.color.error)[colorVariant]
        val pressedColor = intArrayOf(R.color.primary_on_variant, R.color.on_variant, R.color.error_on_variant)[colorVariant]
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(context.getColor(pressedColor), context.getColor(onColor), context.getColor(R.color.disabled_on_surface_m))
            )
        )
        isClickable = true
        isSelected = true
    }

    fun setSize(size: Int) {
        // This only stores the value; the text size is not recomputed until applyAttributes runs
        // again.
        this.size = size
    }

    fun setColorVariant(colorVariant: Int) {
        // This only stores the value; the text colors are rebuilt only by applyAttributes.
        this.colorVariant = colorVariant
    }
}
