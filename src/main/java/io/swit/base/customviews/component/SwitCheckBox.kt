/*
 * A Material checkbox with three states (unchecked, indeterminate and checked) kept in a private
 * int beside the platform checked flag. setState is the only writer of that int: it maps the state
 * to isChecked, refreshes the drawable state and then notifies onStateChanged. A tap flips the
 * platform flag, and its listener picks the next state and sends it back through setState.
 * onCreateDrawableState turns the stored state into custom drawable states and an alpha.
 */
package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.actions.StyleableButton

class SwitCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = com.google.android.material.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyle), StyleableButton {

    companion object {
        private const val STATE_UNCHECKED = 0
        private const val STATE_INDETERMINATE = 1
        private const val STATE_CHECKED = 2

        private val STATE_ENABLED = intArrayOf(R.attr.state_unchecked)

        private val STATE_INDETERMINATE_STATES = intArrayOf(R.attr.state_indeterminate)

        private val STATE_CHECKED_STATES = intArrayOf(R.attr.state_checked)

        private val STATE_DISABLED = intArrayOf(R.attr.state_unchecked, -android.R.attr.state_enabled)
    }

    /**
     * True while setState writes isChecked. That write fires the checked-change listener, which
     * calls setState again, and this flag makes the nested call return at once.
     */
    private var isUpdating = false

    private var state = STATE_UNCHECKED

    @Throws(IllegalStateException::class)
    fun setState(value: Int) {
        if (isUpdating) {
            return
        }

        if (state == value) {
            return
        }

        isUpdating = true

        state = value

        // Indeterminate also maps to checked, so the platform flag cannot tell it apart from
        // checked; onCreateDrawableState reads state instead.
        val checked = when (value) {
            STATE_UNCHECKED -> false
            STATE_CHECKED, STATE_INDETERMINATE -> true
            else -> throw IllegalStateException("$value is not a valid state for ${this::class.java.name}")
        }

        isChecked = checked
        refreshDrawableState()

        isUpdating = false

        onStateChanged?.invoke(this, value)
    }

    var onStateChanged: ((SwitCheckBox, state: Int) -> Unit)? = null

    init {
        // Runs before applyAttributes, so no checked-change listener is attached yet; an attribute
        // value of 0 equals the initial state and returns early.
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.state)).apply {
            try {
                // Set the initial state
                setState(getInt(0, STATE_UNCHECKED))
            } finally {
                recycle()
            }
        }
        if (attrs != null) applyAttributes(attrs)
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        minimumWidth = 0
        minimumHeight = 0
        width = 24.dp
        height = 24.dp
        setBackgroundResource(0)

        isUseMaterialThemeColors = false
        setButtonDrawable(R.drawable.shape_checkbox)
        // Example: in indeterminate, isChecked is already true, so a tap flips it to false. This
        // picks STATE_CHECKED, and setState sets isChecked back to true.
        setOnCheckedChangeListener { _, _ ->
            // Unchecked or indeterminate state: switch to checked on tap
            // Checked state: switch to unchecked on tap
            setState(
                when (state) {
                    STATE_INDETERMINATE,
                    STATE_UNCHECKED -> STATE_CHECKED
                    STATE_CHECKED -> STATE_UNCHECKED
                    else -> -1
                }
            )
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        // Only a disabled box that is checked or indeterminate is dimmed; a disabled unchecked box
        // keeps full alpha and gets STATE_DISABLED merged instead.
        alpha = if (isEnabled || state == STATE_UNCHECKED) 1.0f else 0.5f

        val extraStates = when (state) {
            STATE_UNCHECKED -> if (isEnabled) STATE_ENABLED else STATE_DISABLED
            STATE_INDETERMINATE -> STATE_INDETERMINATE_STATES
            STATE_CHECKED -> STATE_CHECKED_STATES
            // Should never happen
            else -> throw IllegalStateException("$state is not a valid state for ${this::class.java.name}")
        }

        mergeDrawableStates(drawableState, extraStates)

        return drawableState
    }

}
