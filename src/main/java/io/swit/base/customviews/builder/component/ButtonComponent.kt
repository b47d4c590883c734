/*
 * Renders a BuilderButton as a single-line button whose look follows the data's style string. A
 * click reports the data's actionID and staticAction through BuilderUtil.clickAction. setBuildData
 * stores the data and listener and then calls updateView, which resets text, padding and enabled
 * state and picks a filled or outlined background with matching text colors. Colors come from
 * resolveColor, which is given two color resources for each role.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.utils.onClick
import app.compat.setTextColorRes
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderButton
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import app.ui.actions.ColorStateHelper.filledBackground
import app.ui.actions.ColorStateHelper.outlinedBackground
import app.ui.actions.ColorStateHelper.resolveColor

class ButtonComponent : AppCompatButton, SwitComponent<BuilderButton> {

    /**
     * Starts as a default BuilderButton and is replaced only by setBuildData.
     */
    override var DATA: BuilderButton = BuilderButton()
    /**
     * The click handler reads this when tapped, so the listener passed to the latest setBuildData
     * call is the one used.
     */
    private var listener: OnActionListener? = null

    // Values of BuilderButton.style
    val TYPE_PRIMARY_FILL: String = "primary_filled"
    val TYPE_PRIMARY: String = "primary"
    val TYPE_SECONDARY: String = "secondary"
    val TYPE_DANGER_FILL: String = "danger_filled"


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun setColor(backgroundRes: Int, textColorRes: Int) {
        setBackgroundResource(backgroundRes)
        setTextColorRes(textColorRes)
    }

    private fun updateView() {
        val buildData = getBuildData()
        // A null disabled flag counts as enabled; only an explicit true disables the button.
        isEnabled = buildData.disabled != true
        visibility = View.VISIBLE
        isAllCaps = false
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        // Clearing the state list animator and the minimum height removes the default press
        // elevation change and lets the button size itself to its padding and its single line of
        // text.
        stateListAnimator = null
        minimumHeight = 0
        val px05 = context.resources.getDimensionPixelSize(R.dimen.dimen_8)
        val px1 = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        setPadding(px1, px05, px1, px05)
        text = buildData.label
        onClick {
            BuilderUtil.clickAction(listener, buildData.actionID, buildData.staticAction)
        }
        // The style must match one of the constants exactly; null or any unknown string falls
        // through to the outlined secondary look.
        when (buildData.style) {
            TYPE_PRIMARY_FILL -> {
                setBackgroundDrawable(filledBackground(
                    context,
                    bg = resolveColor(this, R.color.blue_B500, R.color.blue_B200),
                    disabledBg = resolveColor(this, R.color.gray_G500, R.color.gray_G700),
                    false
                ))
                setTextColor(resolveColor(this, R.color.picker_text_color, R.color.gray_G50))
            }

            TYPE_PRIMARY -> {
                setBackgroundDrawable(outlinedBackground(
                    context,
                    bgIdle = resolveColor(this, R.color.gray_G200, R.color.blue_B200),
                    stroke = resolveColor(this, R.color.picker_text_color, R.color.gray_G100),
                    ripple = resolveColor(this, R.color.gray_G500, R.color.gray_G100),
                    false
                ))
                setTextColor(resolveColor(this, R.color.gray_G500, R.color.gray_G50))
            }

            TYPE_DANGER_FILL -> {
                setBackgroundDrawable(filledBackground(
                    context,
                    bg = resolveColor(this, R.color.red_R500, R.color.red_R500),
                    disabledBg = resolveColor(this, R.color.gray_G500, R.color.gray_G700),
                    false
                ))
                setTextColor(resolveColor(this, R.color.picker_text_color, R.color.gray_G50))
            }

            else -> { // TYPE_SECONDARY
                setBackgroundDrawable(outlinedBackground(
                    context,
                    bgIdle = resolveColor(this, R.color.blue_B500, R.color.blue_B200),
                    stroke = resolveColor(this, R.color.picker_text_color, R.color.gray_G100),
                    ripple = resolveColor(this, R.color.blue_B700, R.color.gray_G100),
                    false
                ))
                setTextColor(resolveColor(this, R.color.primary_color, R.color.gray_G50))
            }
        }
        // Redraws state-dependent drawables so the new background shows the right enabled or
        // pressed state straight away.
        refreshDrawableState()
    }

    override fun getBuildData(): BuilderButton {
        return DATA
    }

    override fun setBuildData(data: BuilderButton, listener: OnActionListener?) {
        // Both fields are set before updateView, because it reads DATA through getBuildData and
        // wires the click to listener.
        this.DATA = data
        this.listener = listener
        updateView()
    }

}
