/*
 * Gives a SwitchCompat a fixed compact look with custom thumb and track drawables. applyAttributes
 * sets this look and ignores the attribute set it receives.
 */
package io.swit.base.customviews.component

import io.swit.R
import app.ui.actions.StyleableButton
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class SwitSwitch : SwitchCompat, StyleableButton {
    /**
     * This constructor does not call applyAttributes, so a switch created in code keeps the stock
     * SwitchCompat look.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    override fun applyAttributes(set: AttributeSet?) {
        showText = false
        minimumWidth = 0
        minWidth = 0
        minimumHeight = 0
        minHeight = 0
        setWidth(dp(42))
        setHeight(dp(24))
        switchMinWidth = dp(38)
        // The background is cleared so that only the thumb and track drawables are drawn.
        setBackgroundResource(0)
        setPadding(dp(2), dp(1), dp(2), dp(1))
        setThumbResource(R.drawable.bg_switch_thumb)
        setTrackResource(R.drawable.bg_switch_track)
    }
}
