/*
 * A select field built from an inflated layout holding a title text, an optional leading image
 * group and a trailing arrow image. applyAttributes reads the styled attributes into private
 * fields, and updateViews pushes those fields onto the child views, tints, background, text size,
 * root height and padding. updateViews runs once from the constructors and again on every layout
 * pass. So setText and setEnabled only store a field and call requestLayout. setError instead
 * refreshes the drawable state, which onCreateDrawableState extends with the error state.
 */
package io.swit.base.customviews.component

import io.swit.R
import res.CustomViewStyleables
import databinding.SwitSelectBinding
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class SwitSelect : ConstraintLayout, StyleableButton {
    /**
     * Defaults apply when an attribute is missing or when the one-argument constructor passes a
     * null set.
     */
    private var error = false
    private var variant = 1
    private var size = 1
    private var enabled = true
    private var iconRes = R.drawable.nv16_chevron_down
    private var text = ""
    private var showArrow = true

    private val stateEnabled = intArrayOf(android.R.attr.state_enabled)
    /**
     * The negated attribute matches whenever the view is not enabled.
     */
    private val stateDisabled = intArrayOf(-android.R.attr.state_enabled)
    private val errorState = intArrayOf(R.attr.error)
    /**
     * textSizes, heights and paddings are parallel tables indexed by size, so size must stay
     * within 0..4 or the lookups in updateViews throw.
     */
    private val textSizes = arrayOf(R.dimen.font_xl, R.dimen.font_m, R.dimen.font_m, R.dimen.font_3xl, R.dimen.font_2xl)
    private val heights = arrayOf(R.dimen.dimen4, R.dimen.dimen1, R.dimen.dimen2, R.dimen.dimen3, R.dimen.dimen5)
    private val paddings = arrayOf(R.dimen.padding_xsmall, R.dimen.dimen, R.dimen.dimen, R.dimen.dimen, R.dimen.dimen8)
    /**
     * Property initializers run before each constructor body, so binding already exists when the
     * constructors call applyAttributes.
     */
    private val binding = SwitSelectBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    override fun applyAttributes(set: AttributeSet?) {
        // Each getter falls back to the field's current value, so an absent attribute keeps its
        // default. The numeric indexes are positions in CustomViewStyleables.switSelect.
        val typedArray = context.obtainStyledAttributes(set, CustomViewStyleables.switSelect)
        showArrow = typedArray.getBoolean(0, showArrow)
        size = typedArray.getInteger(3, size)
        variant = typedArray.getInteger(2, variant)
        enabled = typedArray.getBoolean(1, enabled)
        error = typedArray.getBoolean(5, error)
        iconRes = typedArray.getResourceId(4, iconRes)
        text = typedArray.getString(6) ?: text
        typedArray.recycle()
        updateViews()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot so that mergeDrawableStates has room to append errorState while
        // error is set.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (error) View.mergeDrawableStates(states, errorState)
        return states
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-applies the fields on every layout, so a field changed and followed by requestLayout
        // shows on the next pass.
        updateViews()
    }

    private fun updateViews() {
        isClickable = enabled
        isFocusable = enabled
        binding.image.isEnabled = enabled
        binding.image.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        // The image group is shown only when the icon attribute supplied a drawable other than the
        // default chevron.
        binding.imageGroup.isVisible = iconRes != R.drawable.nv16_chevron_down
        // The arrow drawable follows size: 0 gives the xsmall cross mark, 1 or 2 the small one,
        // and any other value the medium one.
        binding.arrow.setImageDrawable(ContextCompat.getDrawable(context, when (size) {
            0 -> R.drawable.xsmall_cross_mark
            1, 2 -> R.drawable.small_cross_mark
            else -> R.drawable.medium_cross_mark
        }))
        binding.arrow.isVisible = showArrow
        binding.arrow.isEnabled = enabled
        binding.titleText.isEnabled = enabled
        binding.titleText.text = text
        // One state-based list tints the title text, its compound drawables, the arrow and the
        // image, so all of them change together with error and enabled state.
        val colorList = ColorStateHelper.stateList(
            this,
            errorState to R.color.error,
            stateEnabled to R.color.on_surface_m,
            stateDisabled to R.color.disabled_on_surface_m,
        )
        binding.titleText.apply {
            setTextColor(colorList)
            compoundDrawableTintList = colorList
        }
        binding.arrow.imageTintList = colorList
        binding.image.imageTintList = colorList
        // Variant 1 adds a pressed fill. A variant outside 0..2 leaves the current background
        // unchanged.
        when (variant) {
            0 -> {
                background = ColorStateHelper.background(
                    context,
                    ColorStateHelper.twoColorList(this, R.color.bg_m, R.color.bg_primary_s),
                    ColorStateHelper.stateList(
                        this,
                        stateEnabled to R.color.outline_m,
                        stateDisabled to R.color.disabled_on_surface_s,
                    ),
                    ColorStateHelper.stateList(
                        this,
                        errorState to R.color.error,
                        stateEnabled to R.color.outline_m,
                        stateDisabled to R.color.disabled_on_surface_s,
                    ),
                    isSelected = false
                )
            }
            1 -> {
                background = ColorStateHelper.background(
                    context,
                    ColorStateHelper.twoColorList(this, R.color.bg_m, R.color.bg_primary_s),
                    ColorStateHelper.stateList(
                        this,
                        stateEnabled to R.color.on_surface_s,
                        stateDisabled to R.color.disabled_on_surface_s,
                    ),
                    ColorStateHelper.stateList(
                        this,
                        errorState to R.color.error,
                        intArrayOf(android.R.attr.state_pressed) to R.color.bg_pressed_m,
                        stateEnabled to R.color.bg_normal_m,
                        stateDisabled to R.color.bg_m,
                    ),
                    isSelected = false
                )
            }
            2 -> {
                background = ColorStateHelper.background(
                    context,
                    ColorStateHelper.twoColorList(this, R.color.bg_m, R.color.bg_primary_s),
                    ColorStateHelper.stateList(
                        this,
                        stateEnabled to R.color.bg_primary_s,
                        stateDisabled to R.color.bg_primary_s,
                    ),
                    ColorStateHelper.stateList(
                        this,
                        errorState to R.color.error,
                        stateEnabled to R.color.bg_primary_s,
                        stateDisabled to R.color.bg_primary_s,
                    ),
                    isSelected = false
                )
            }
        }
        // The size in pixels is taken from the dimension and applied as raw pixels, so it is not
        // scaled a second time.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textSizes[size]).toFloat())
        // layoutParams are set from onLayout on; the constructors' call finds none yet.
        binding.root.layoutParams?.height = resources.getDimensionPixelSize(heights[size])
        // Both minimums are zeroed so that the height from heights[size] is not raised by a
        // minimum height.
        minimumHeight = 0
        minHeight = 0
        resources.getDimensionPixelSize(paddings[size]).let {
            // The left padding always uses the size padding; the right padding is cut by dp(4)
            // while the arrow is shown.
            setPadding(it, 0, if (showArrow) it - dp(4) else it, 0)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super.setEnabled updates the view's enabled state, which the stateEnabled and
        // stateDisabled color entries match. The stored field drives clickability and child
        // enabling in updateViews.
        super.setEnabled(enabled)
        this.enabled = enabled
        requestLayout()
    }

    fun setError(error: Boolean = true) {
        this.error = error
        // No layout is requested; the error color appears because onCreateDrawableState now merges
        // errorState into the view's states.
        refreshDrawableState()
    }

    fun setText(text: CharSequence?) {
        // String interpolation turns a null argument into the text "null". The new text is shown
        // on the next layout pass.
        this.text = "$text"
        requestLayout()
    }
}
