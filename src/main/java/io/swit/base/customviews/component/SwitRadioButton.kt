/*
 * A Material radio button restyled with the shape_radio button drawable, a fixed size and no
 * background, whose alpha follows its enabled and checked state.
 */
package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton
import app.ui.actions.StyleableButton

class SwitRadioButton : MaterialRadioButton, StyleableButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        minimumWidth = 0
        minimumHeight = 0
        width = 24.dp
        height = 24.dp
        setBackgroundResource(0)

        isUseMaterialThemeColors = false
        setButtonDrawable(R.drawable.shape_radio)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Only a disabled button that is checked is dimmed; for example, a disabled unchecked
        // button stays at 1.0.
        alpha = if (isEnabled || !isChecked) 1.0f else 0.5f

        return super.onCreateDrawableState(extraSpace)
    }

}
