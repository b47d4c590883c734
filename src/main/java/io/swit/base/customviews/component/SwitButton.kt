/*
 * A MaterialButton whose look comes from a few integer fields (size, colorVariant, fillType,
 * shape, iconLoc, shadow, type). These fields index fixed lookup arrays of sizes and color lists.
 * Every constructor runs applyAttributes, which reads one packed integer attribute from XML and
 * derives each field from a different index range of it through
 * StyleableButton.DimenUtil.pickInRange. It then calls applyStyle, which pushes the fields onto
 * the MaterialButton properties. applyStyle also reruns after configure and on every layout pass,
 * so a changed field shows up after configure or the next layout. setProgress temporarily swaps
 * the icon for a spinning CircularProgressDrawable and keeps the original icon in tmpIcon.
 */
package io.swit.base.customviews.component

import app.ui.actions.StyleableButton
import styling.createLayeredDrawable
import styling.createRippleDrawable
import styling.createStateList
import styling.createStateListFor
import styling.rippleColor
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import io.swit.base.R

class SwitButton : MaterialButton, StyleableButton {

    /**
     * Index into bgTint, strokeTint, rippleTint and the text color arrays, which each hold three
     * entries, so only 0 to 2 are valid.
     */
    var colorVariant = 0

    /**
     * 0 tints the default background, 1 installs layeredBackground, 2 installs rippleBackground
     * and also forces zero elevation; any other value leaves the background untouched.
     */
    var fillType = 0

    /**
     * 0 means round (see isRound); applyAttributes presets 1 for text buttons, so that value
     * becomes the fallback when the attribute gives none.
     */
    var shape = 0

    /**
     * 0 is a text button and 1 is icon-only, decided once in applyAttributes; type 1 is squared in
     * onMeasure and styled compactly.
     */
    var type = 0

    /**
     * Only the value 1 gives a non-zero elevation, and then only when enabled and fillType is not
     * 2.
     */
    var shadow = 0

    /**
     * 0 puts the icon at the text start and any other value at the text end; icon-only buttons
     * always use text start.
     */
    var iconLoc = 0

    /**
     * The icon that setProgress replaced with the spinner, restored when progress is hidden.
     */
    var tmpIcon: Drawable? = null

    /**
     * Index 0 to 4 into every per-size table below; the default 2 selects the third entry of each.
     */
    var size = 2

    /**
     * Text size in pixels from the XML attribute; -1 means no override, so textSizes[size] is
     * used. Only type 0 applies it.
     */
    var overrideTextSize: Int = -1

    private val textSizes = arrayOf(
        R.dimen.text_size_big,
        R.dimen.text_size_small,
        R.dimen.text_size_small,
        R.dimen.text_size_small_12,
        R.dimen.text_size_small_11
    )

    /**
     * Minimum heights applied only to type 0; type 1 clears the minimum height instead.
     */
    private val minHeights = arrayOf(
        R.dimen.button_height_big,
        R.dimen.button_height_small,
        R.dimen.button_height_regular,
        R.dimen.button_height_small_24,
        R.dimen.button_height_small_22a
    )

    /**
     * Left and right padding for type 0, whose vertical padding is always 0.
     */
    private val horizontalPaddings = arrayOf(
        R.dimen.radius_big,
        R.dimen.radius_small,
        R.dimen.radius_small,
        R.dimen.radius_small,
        R.dimen.padding_medium
    )

    /**
     * For type 1 this value is passed directly to setPadding as the padding on all four sides.
     */
    private val paddings = arrayOf(
        StyleableButton.DimenUtil.getDimenRes(14),
        StyleableButton.DimenUtil.getDimenRes(10),
        StyleableButton.DimenUtil.getDimenRes(11),
        StyleableButton.DimenUtil.getDimenRes(9),
        StyleableButton.DimenUtil.getDimenRes(6)
    )

    /**
     * Icon sizes for icon-only (type 1) buttons.
     */
    private val compactIconSizes = arrayOf(
        StyleableButton.DimenUtil.getDimenRes(24),
        StyleableButton.DimenUtil.getDimenRes(24),
        StyleableButton.DimenUtil.getDimenRes(18),
        StyleableButton.DimenUtil.getDimenRes(18),
        StyleableButton.DimenUtil.getDimenRes(16)
    )

    /**
     * Icon sizes for type 0 buttons, also used to size the progress spinner.
     */
    private val iconSizes = arrayOf(
        StyleableButton.DimenUtil.getDimenRes(24),
        StyleableButton.DimenUtil.getDimenRes(18),
        StyleableButton.DimenUtil.getDimenRes(18),
        StyleableButton.DimenUtil.getDimenRes(16),
        StyleableButton.DimenUtil.getDimenRes(14)
    )

    /**
     * Background tint per colorVariant, used when fillType is 0. In the second entry the first
     * matching state wins: checked gives primary, enabled gives green100 and disabled gives white.
     */
    var bgTint: Array<ColorStateList?> = arrayOf(
        createStateList(R.color.swit_primary, R.color.swit_white),
        createStateListFor(
            intArrayOf(android.R.attr.state_checked) to R.color.swit_primary,
            intArrayOf(android.R.attr.state_enabled) to R.color.swit_green100,
            intArrayOf(-android.R.attr.state_enabled) to R.color.swit_white
        ),
        createStateList(R.color.swit_red, R.color.swit_white)
    )

    /**
     * Stroke colors per colorVariant for layeredBackground.
     */
    var strokeTint: Array<ColorStateList?> = arrayOf(
        createStateList(R.color.swit_primary, R.color.swit_white),
        createStateListFor(
            intArrayOf(android.R.attr.state_checked) to R.color.swit_primary,
            intArrayOf(android.R.attr.state_enabled) to R.color.swit_green50,
            intArrayOf(-android.R.attr.state_enabled) to R.color.swit_white
        ),
        createStateList(R.color.swit_red, R.color.swit_white)
    )

    /**
     * Ripple colors per colorVariant for both custom backgrounds.
     */
    var rippleTint: Array<ColorStateList?> = arrayOf(
        createStateList(R.color.swit_primary_variant, R.color.swit_gray500),
        createStateList(R.color.swit_primary100, R.color.swit_gray500),
        createStateList(R.color.swit_red50, R.color.swit_gray500)
    )

    /**
     * With null attrs, obtainStyledAttributes yields only defaults, so every field keeps its
     * initial value apart from type and shape.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * Fill 0 gets light text for a solid background, other fills get primary or red text. A new
     * list is built on each call and indexed by colorVariant, so a value outside 0 to 2 throws.
     */
    private fun resolveTextColor(): ColorStateList {
        return if (fillType == 0) {
            arrayOf(
                createStateList(R.color.swit_text_white, R.color.swit_text_disabled),
                createStateListFor(
                    intArrayOf(android.R.attr.state_checked) to R.color.swit_text_white,
                    intArrayOf(android.R.attr.state_enabled) to R.color.swit_gray300,
                    intArrayOf(-android.R.attr.state_enabled) to R.color.swit_text_disabled
                ),
                createStateList(R.color.swit_text_white, R.color.swit_text_disabled),
            )[colorVariant]
        } else {
            arrayOf(
                createStateList(R.color.swit_primary, R.color.swit_text_disabled),
                createStateListFor(
                    intArrayOf(android.R.attr.state_checked) to R.color.swit_primary,
                    intArrayOf(android.R.attr.state_enabled) to R.color.swit_gray300,
                    intArrayOf(-android.R.attr.state_enabled) to R.color.swit_text_disabled
                ),
                createStateList(R.color.swit_red, R.color.swit_text_disabled),
            )[colorVariant]
        }
    }

    /**
     * Combines the variant's ripple, a fixed state-dependent fill, the variant's stroke and the
     * round flag into one background.
     */
    private fun layeredBackground(): Drawable {
        return createLayeredDrawable(
            context,
            rippleTint[colorVariant],
            createStateListFor(
                intArrayOf(android.R.attr.state_checked) to R.color.swit_primary_variant,
                intArrayOf(android.R.attr.state_enabled) to R.color.swit_text_white,
                intArrayOf(-android.R.attr.state_enabled) to R.color.swit_gray500
            ),
            strokeTint[colorVariant],
            isRound()
        )
    }

    /**
     * Restyling on every layout keeps the button in step with field changes made without
     * configure, at the cost of resource lookups on each pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For icon-only buttons, both minimums are set to the larger of the previous pass's
        // measured sizes before measuring, pushing the button toward a square. On the first pass
        // both measured sizes are 0.
        if (type == 1) {
            val lp: ViewGroup.LayoutParams = layoutParams
            val max: Int = Math.max(measuredHeight, measuredWidth)
            setMinimumHeight(max)
            setMinimumWidth(max)
            layoutParams = lp
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Showing while a spinner is already up only stops the old spinner and leaves tmpIcon alone,
     * so the original icon survives repeated calls. Hiding restores tmpIcon, which is null if
     * nothing was saved, so the icon is then cleared.
     */
    fun setProgress(show: Boolean) {
        if (show) {
            val current = icon
            if (current is androidx.swiperefreshlayout.widget.CircularProgressDrawable) current.stop() else tmpIcon = current
            icon = androidx.swiperefreshlayout.widget.CircularProgressDrawable(context).apply {
                setStyle(androidx.swiperefreshlayout.widget.CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(resolveTextColor().defaultColor)
                // The radius is the icon size divided by π and the stroke is one eighth of it; an
                // icon size of 24 gives a radius of about 7.64 and a stroke of 3.
                centerRadius = iconSizes[size] / Math.PI.toFloat()
                strokeWidth = iconSizes[size] / 8f
                start()
            }
        } else {
            (icon as? androidx.swiperefreshlayout.widget.CircularProgressDrawable)?.stop()
            icon = tmpIcon
            tmpIcon = null
        }
        // Routes each invalidation from the running spinner to a redraw of this button so its
        // animation appears; scheduling is not needed and is left empty.
        if (show && icon != null) icon?.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) = invalidate()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
    }

    /**
     * Two layouts: type 0 is a sized text button with minimum heights and horizontal padding, type
     * 1 is a compact icon button with equal padding on all sides. Color, elevation and gravity
     * follow for both.
     */
    private fun applyStyle() {
        when (type) {
            0 -> {
                minimumWidth = 0
                minWidth = 0
                isAllCaps = false
                setSingleLine()
                insetTop = 0
                insetBottom = 0
                rippleColor = rippleColor(R.color.swit_ripple)
                // Round shape uses radius_max_12, otherwise radius_regular.
                cornerRadius = resources.getDimensionPixelSize(if (isRound()) R.dimen.radius_max_12 else R.dimen.radius_regular)
                stateListAnimator = null
                iconPadding = resources.getDimensionPixelSize(
                    if (size == 0) R.dimen.padding_medium else R.dimen.radius_xlarge
                )
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.radius_xlarge)
                // For the custom drawables the tint is cleared first so it does not recolor their
                // own state colors.
                when (fillType) {
                    0 -> backgroundTintList = bgTint[colorVariant]
                    1 -> {
                        backgroundTintList = null
                        this.background = layeredBackground()
                    }
                    2 -> {
                        backgroundTintList = null
                        this.background = rippleBackground()
                    }
                }
                if (overrideTextSize != -1) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, overrideTextSize.toFloat())
                } else {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(textSizes[size]).toFloat()
                    )
                }
                minimumHeight = resources.getDimensionPixelSize(minHeights[size])
                minHeight = resources.getDimensionPixelSize(minHeights[size])
                val padding: Int = resources.getDimensionPixelSize(horizontalPaddings[size])
                // Only type 0 honors iconLoc.
                iconGravity =
                    if (iconLoc == 0) ICON_GRAVITY_TEXT_START else ICON_GRAVITY_TEXT_END
                iconSize = iconSizes[size]
                setPadding(padding, 0, padding, 0)
            }
            1 -> {
                minimumWidth = 0
                minWidth = 0
                isAllCaps = false
                insetTop = 0
                insetBottom = 0
                rippleColor = rippleColor(R.color.swit_ripple)
                cornerRadius = resources.getDimensionPixelSize(if (isRound()) R.dimen.radius_max_12 else R.dimen.radius_regular)
                stateListAnimator = null
                iconPadding = 0
                compoundDrawablePadding = 0
                when (fillType) {
                    0 -> backgroundTintList = bgTint[colorVariant]
                    1 -> {
                        backgroundTintList = null
                        this.background = layeredBackground()
                    }
                    2 -> {
                        backgroundTintList = null
                        this.background = rippleBackground()
                    }
                }
                minimumHeight = 0
                minHeight = 0
                val textLabelPaddingH: Int = paddings[size]
                setPadding(
                    textLabelPaddingH,
                    textLabelPaddingH,
                    textLabelPaddingH,
                    textLabelPaddingH
                )
                iconSize = compactIconSizes[size]
                iconGravity = ICON_GRAVITY_TEXT_START
            }
        }
        // Text, compound drawables and icon share one color list, so the icon changes color with
        // the text in every state.
        val tintCs: ColorStateList? = resolveTextColor()
        setTextColor(tintCs)
        compoundDrawableTintList = tintCs
        iconTint = tintCs
        // The shadow elevation is the padding_medium dimension, and applies only when shadow is 1.
        if (fillType == 2 || !isEnabled) elevation = 0f else elevation =
            if (shadow == 1) resources.getDimension(R.dimen.padding_medium) else 0f
        gravity = Gravity.CENTER
        letterSpacing = 0f
        // Clicking toggles the checked state only for checkable buttons.
        isToggleCheckedStateOnClick = isCheckable
    }

    /**
     * Indices 0, 1 and 2 refer to positions in R.styleable.SwitButton. size is read first because
     * applyStyle indexes several tables with it. type depends on the text and icon present at
     * construction. The TypedArray is recycled before applyStyle runs.
     */
    override fun applyAttributes(attrs: AttributeSet?) {
        val arr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitButton)
        isChecked = arr.getBoolean(1, isChecked)
        // All style values are packed into one integer attribute
        var flagsInt: Int = arr.getInteger(0, 0)
        this.size = StyleableButton.DimenUtil.pickInRange(this, flagsInt, 0 until 5, this.size)
        // Icon-only button when there is an icon but no text
        this.type =
            if (text.isEmpty() && icon != null) 1 else 0
        // Text buttons default to non-round, while icon-only buttons keep the initial round shape
        // unless the flags say otherwise.
        if (type == 0) {
            shape = 1
        }
        colorVariant =
            StyleableButton.DimenUtil.pickInRange(this, flagsInt, 5 until 8, colorVariant)
        fillType =
            StyleableButton.DimenUtil.pickInRange(this, flagsInt, 8 until 11, fillType)
        iconLoc =
            StyleableButton.DimenUtil.pickInRange(this, flagsInt, 11 until 13, iconLoc)
        shadow =
            StyleableButton.DimenUtil.pickInRange(this, flagsInt, 13 until 15, shadow)
        shape =
            StyleableButton.DimenUtil.pickInRange(this, flagsInt, 15 until 17, shape)
        overrideTextSize = arr.getDimensionPixelSize(
            2,
            -1
        )
        arr.recycle()
        applyStyle()
    }

    /**
     * Applies the block's field changes and restyles at once instead of waiting for the next
     * layout; it returns this for chaining.
     */
    fun configure(block: (SwitButton.() -> Unit)): SwitButton {
        block(this)
        applyStyle()
        return this
    }

    private fun isRound(): Boolean = shape == 0

    /**
     * Delegates index-to-dimension lookup to the shared DimenUtil.
     */
    override fun resolveDimen(index: Int): Int {
        return StyleableButton.DimenUtil.dimenForIndex(index)
    }

    private fun rippleBackground(): Drawable {
        return createRippleDrawable(context, rippleTint[colorVariant], isRound())
    }
}
