/*
 * A checkable MaterialButton styled as a dropdown trigger, whose look comes from a handful of
 * integer settings: size, type, fillType, colorVariant, shape, iconLoc, shadow and showIcon. XML
 * attributes are read once in applyAttributes, which then calls applyStyle. applyStyle also runs
 * after every layout pass, so changing a public setting shows on the next layout. applyStyle takes
 * dimensions from the size-indexed tables and colors from the colorVariant-indexed arrays, picks a
 * background per fillType, and ties text, icon and drawable tints to the checked state.
 * setSelection appends a bold chosen option to the label and sets checked, which moves those state
 * lists to their selected colors.
 */
package io.swit.base.customviews.component
import kotlin.Pair

import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton
import app.ui.actions.StyleableButton.DimenUtil
import styling.createLayeredDrawable
import styling.createRippleDrawable
import styling.createStateList
import styling.rippleColor
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import io.swit.base.R

class SwitDropDown : MaterialButton, StyleableButton {
    // Attributes
    var shadow = 0
    var iconLoc = 0 // 0: left, 1: right
    /**
     * Every per-size table below has five entries, so a size outside 0..4 makes applyStyle throw
     * ArrayIndexOutOfBoundsException.
     */
    var size = 2 // 0..4, index into the size tables
    /**
     * When true, arrow_down sits at the end and the end padding shrinks by 4dp; when false, the
     * end slot holds the icon only if iconLoc is 1.
     */
    private var showIcon = true


    /**
     * Set in applyAttributes from content: non-empty text gives 0, otherwise a non-null icon gives
     * 1, and a button with neither stays 0.
     */
    var type = 0 // 0: normal, 1: icon
    var fillType = 0 // 0: tinted background, 1: outline drawable, 2: filled drawable
    /**
     * Indexes bgTint, outlineBg, strokeTint, rippleTint and the checked text color, so each of
     * those needs one entry per variant.
     */
    var colorVariant = 0 // 0: primary, 1: secondary, 2: danger
    var shape = 0 // 0: pill, 1: square
    /**
     * Entries 1 and 2 share a text size, and paddings and compactIconSizes match there too, so for
     * normal buttons sizes 1 and 2 differ only in minimum height.
     */
    private val textSizes = arrayOf(
        R.dimen.button_size_medium_xs_text_size,
        R.dimen.button_size_medium_sm_text_size,
        R.dimen.button_size_medium_sm_text_size,
        R.dimen.button_size_medium_md_text_size,
        R.dimen.button_size_medium_lg_text_size,
    )
    private val minHeights = arrayOf(
        R.dimen.button_size_medium_xs_min_height,
        R.dimen.button_size_medium_sm_min_height,
        R.dimen.button_size_medium_md_min_height,
        R.dimen.button_size_medium_lg_min_height,
        R.dimen.button_size_medium_xl_min_height,
    )
    private val paddings = arrayOf(
        R.dimen.button_size_inner_xs_icon_padding,
        R.dimen.button_size_inner_sm_icon_padding,
        R.dimen.button_size_inner_sm_icon_padding,
        R.dimen.button_size_inner_sm_icon_padding,
        R.dimen.space_small,
    )
    /**
     * For type 1 the same value pads all four sides; size 2 gives 11dp around an 18dp icon from
     * iconSizes.
     */
    private val paddingSizes = arrayOf( // for icon only
        DimenUtil.dpOf(14),
        DimenUtil.dpOf(10),
        DimenUtil.dpOf(11),
        DimenUtil.dpOf(9),
        DimenUtil.dpOf(6),
    )
    private val iconSizes = arrayOf(
        DimenUtil.dpOf(24),
        DimenUtil.dpOf(24),
        DimenUtil.dpOf(18),
        DimenUtil.dpOf(18),
        DimenUtil.dpOf(16),
    )
    private val compactIconSizes = arrayOf( // in case icon has a text with it
        DimenUtil.dpOf(24),
        DimenUtil.dpOf(18),
        DimenUtil.dpOf(18),
        DimenUtil.dpOf(16),
        DimenUtil.dpOf(14),
    )

    /**
     * One state list per colorVariant, used as the background tint only when fillType is 0; the
     * checked entry carries the variant color.
     */
    var bgTint = arrayOf(
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.primary),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.content_background_overlay),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.secondary),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.content_background_overlay),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.danger),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.content_background_overlay),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
    )
    /**
     * Checked fill color of the outline drawable, per colorVariant.
     */
    var outlineBg = arrayOf(R.color.primary_subtle, R.color.content_background, R.color.danger_subtle)
    /**
     * Border colors for the outline drawable; the secondary entry lists no checked color, unlike
     * the other two.
     */
    var strokeTint = arrayOf(
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.primary),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.border),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.border),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.border),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
        ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.danger),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.border),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.disabled),
        ),
    )
    var rippleTint = arrayOf(
        createStateList(R.color.primary_subtle, R.color.content_background_overlayfull),
        createStateList(R.color.secondary_subtle, R.color.content_background_overlayfull),
        createStateList(R.color.danger_subtle, R.color.content_background_overlayfull),
    )


    /**
     * Without attributes applyAttributes is not called, so the field defaults stay and the first
     * styling happens in onLayout.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.applyAttributes(attrs)
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.applyAttributes(attrs)
    }


    /**
     * Used for fillType 2; ripple colors come from rippleTint for the current colorVariant, and
     * the corners follow shape.
     */
    private fun createFilledDrawable(): Drawable {
        return createRippleDrawable(context, rippleTint[colorVariant], isPill())
    }

    private fun isPill() = shape == 0

    /**
     * Used for fillType 1: layers the variant's ripple, a fill that uses outlineBg when checked
     * and content_background when enabled, and the variant's stroke tint.
     */
    private fun createOutlineDrawable(): Drawable {
        return createLayeredDrawable(
            context,
            rippleTint[colorVariant],
            ColorStateHelper.stateListFor(
                this,
                Pair(intArrayOf(android.R.attr.state_checked), outlineBg[colorVariant]),
                Pair(intArrayOf(android.R.attr.state_enabled), R.color.content_background),
                Pair(intArrayOf(-android.R.attr.state_enabled), R.color.content_background_overlayfull),
            ),
            strokeTint[colorVariant],
            isPill()
        )
    }

    /**
     * Reads every setting field and rebuilds the look from them, so a field change shows after the
     * next call.
     */
    private fun applyStyle() {
        // Checked is set only by setSelection and acts as the has-a-selection state that every
        // checked color entry reacts to; clicks do not toggle it.
        isCheckable = true // used to show states
        isToggleCheckedStateOnClick = false // used to show states

        when (type) {
            0 -> { // Normal
                minimumWidth = 0
                minWidth = 0
                setAllCaps(false)
                setSingleLine()
                insetTop = 0
                insetBottom = 0
                rippleColor =
                    rippleColor(R.color.ripple)
                cornerRadius =
                    resources.getDimensionPixelSize(if (isPill()) R.dimen.button_border_radius_pill else R.dimen.button_border_radius_square)
                stateListAnimator = null
                // Size 0 uses space_small as the icon-to-text gap; other sizes use the shared
                // inner gap.
                iconPadding = resources.getDimensionPixelSize(
                    if (size == 0) R.dimen.space_small else R.dimen.button_size_inner_padding_gap,
                )
                compoundDrawablePadding =
                    resources.getDimensionPixelSize(R.dimen.button_size_inner_padding_gap)

                // Apply fill type
                when (fillType) {
                    0 -> {
                        setBackgroundTintList(bgTint[colorVariant])
                    }

                    1 -> {
                        setBackgroundTintList(null)
                        background = createOutlineDrawable()
                    }

                    2 -> {
                        setBackgroundTintList(null)
                        background = createFilledDrawable()
                    }
                }

                // For size 2 this gives text size medium_sm, minimum height medium_md, side
                // padding inner_sm_icon_padding and an 18dp icon from compactIconSizes.
                val textSize = resources.getDimensionPixelSize(textSizes[size])
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                minimumHeight = resources.getDimensionPixelSize(minHeights[size])
                minHeight = resources.getDimensionPixelSize(minHeights[size])
                val padding = resources.getDimensionPixelSize(paddings[size])
                iconGravity = if (iconLoc == 0) ICON_GRAVITY_TEXT_START else ICON_GRAVITY_TEXT_END
                iconSize = compactIconSizes[size]
                // End padding is 4dp smaller than the start padding when the dropdown arrow is
                // shown.
                setPadding(
                    padding,
                    0,
                    if (showIcon) padding - DimenUtil.dpOf(4) else padding,
                    0
                )
            }

            1 -> { // Icon
                minimumWidth = 0
                minWidth = 0
                isAllCaps = false
                insetTop = 0
                insetBottom = 0
                rippleColor =
                    rippleColor(R.color.ripple)
                cornerRadius =
                    resources.getDimensionPixelSize(if (isPill()) R.dimen.button_border_radius_pill else R.dimen.button_border_radius_square)
                stateListAnimator = null

                // Apply fill type
                when (fillType) {
                    0 -> {
                        setBackgroundTintList(bgTint[colorVariant])
                    }

                    1 -> {
                        setBackgroundTintList(null)
                        background = createOutlineDrawable()
                    }

                    2 -> {
                        setBackgroundTintList(null)
                        background = createFilledDrawable()
                    }
                }

                // Minimum heights are cleared here; onMeasure then squares the button from its
                // measured size.
                this.minimumHeight = 0
                this.minHeight = 0
                val padding = paddingSizes[size]
                this.setPadding(padding, padding, padding, padding)
                this.iconSize = iconSizes[size]
                this.iconGravity = ICON_GRAVITY_TEXT_START
                this.iconPadding = 0
                this.compoundDrawablePadding = 0
            }
        }

        val coloredState = ColorStateHelper.stateListFor(
            this,
            Pair(
                intArrayOf(android.R.attr.state_checked),
                arrayOf(R.color.primary, R.color.secondary, R.color.danger)[colorVariant]
            ),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.secondary),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.text_disabled),
        )

        val defaultState = ColorStateHelper.stateListFor(
            this,
            Pair(intArrayOf(android.R.attr.state_checked), R.color.content_background),
            Pair(intArrayOf(android.R.attr.state_enabled), R.color.secondary),
            Pair(intArrayOf(-android.R.attr.state_enabled), R.color.text_disabled),
        )
        // With fillType 0 the checked background is the solid variant color, so checked text and
        // icons use content_background; other fill types show the variant color instead. For
        // example, colorVariant 2, fillType 1, checked gives danger text, a danger stroke and a
        // danger_subtle fill.
        val state = if (fillType == 0) defaultState else coloredState

        setTextColor(state)
        compoundDrawableTintList = state
        iconTint = state

        // Shadow
        this.elevation =
            if (fillType == 2 || !isEnabled) 0f
            else if (shadow == 1) resources.getDimension(R.dimen.space_small) else 0f

        // Misc
        this.gravity = Gravity.CENTER
        this.letterSpacing = 0f
        // Slots by case: showIcon true puts the icon at the start and arrow_down at the end;
        // showIcon false with iconLoc 1 puts the icon at the end only; showIcon false with iconLoc
        // 0 puts it at the start only.
        setCompoundDrawablesWithIntrinsicBounds(
            if (iconLoc == 1 && !showIcon) null else icon,
            null,
            if (showIcon) ContextCompat.getDrawable(context, R.drawable.arrow_down) else if (iconLoc == 1) icon else null,
            null
        )
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        // Get attributes
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwitDropDown)

        // Attributes
        showIcon = ta.getBoolean(0, showIcon)
        // One integer attribute feeds every setting below. Each pickInRange call gets the same
        // rawSize with its own range (0..4, 5..7, 8..10, 11..12, 13..14, 15..16) and the current
        // value as fallback.
        val rawSize = ta.getInteger(1, size)
        size = DimenUtil.pickInRange(this, rawSize, 0 until 5, size)
        // text and icon here are what the superclass constructor already read from the same
        // attributes.
        type = if (text.isNotEmpty()) 0 else if (icon != null) 1 else 0
        // This only changes the fallback handed to the shape pickInRange call below.
        if (type == 0) shape = 1
        colorVariant = DimenUtil.pickInRange(this, rawSize, 5 until 8, colorVariant)
        fillType = DimenUtil.pickInRange(this, rawSize, 8 until 11, fillType)
        iconLoc = DimenUtil.pickInRange(this, rawSize, 11 until 13, iconLoc)
        shadow = DimenUtil.pickInRange(this, rawSize, 13 until 15, shadow)
        shape = DimenUtil.pickInRange(this, rawSize, 15 until 17, shape)
        // Recycled before applyStyle, which does not read the typed array.
        ta.recycle()

        this.applyStyle()
    }

    /**
     * Re-applying on every layout lets settings changed in code show without a separate call.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.applyStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured sizes are those of the previous pass, zero before the first, so the square
        // minimum applies from a later measure; the layoutParams object is reassigned unchanged.
        if (type == 1) {
            // Icon-only buttons use the larger side as minimum for both axes
            val lp = layoutParams as ViewGroup.LayoutParams
            val side = maxOf(measuredHeight, measuredWidth)

            minimumHeight = side
            minimumWidth = side

            layoutParams = lp
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun toPixels(dp: Int): Int = DimenUtil.pxOf(dp)

    /**
     * Example: with label "Sort", setSelection("Name") gives "Sort Name" with bold over " Name"
     * (indices 4 to 9) and checks the button. setSelection("Date") then finds that span at index
     * 4, cuts back to "Sort" and gives "Sort Date". setSelection(null) restores "Sort" and
     * unchecks.
     */
    fun setSelection(option: String? = null) {
        isChecked = option != null

        val text = SpannableStringBuilder(this.text)
        var baseText: CharSequence = this.text
        // The first StyleSpan found marks where a previous option begins, so any other bold or
        // italic span in the label is treated as that start too.
        val boldSpan = text.getSpans(0, this.text.length - 1, StyleSpan::class.java)
        val joinedOpt = boldSpan.firstOrNull()
        if (joinedOpt != null) baseText = this.text.subSequence(0, text.getSpanStart(joinedOpt)).toString()

        if (option != null) {
            val selected = "$baseText $option"
            val selectedText = SpannableStringBuilder(selected)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The span starts at the separating space, so cutting at the span start also removes
            // that space.
            selectedText.setSpan(
                boldSpan,
                baseText.length,
                selected.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            baseText = selectedText
        }


        this.text = baseText
        // Updates state-dependent drawables after the checked value and text change.
        refreshDrawableState()
    }
}
