/*
 * A text field that draws an error outline and drives two optional companion views: a counter
 * badge for a length limit and a helper/error line. Manual errors and the length error share
 * errorState, which onCreateDrawableState merges as state_error for the background's stroke
 * colors. On each text change a manual error is cleared first. Then, if a limit is set, both error
 * flags are recomputed from the length. While errorCountState is true, both setError overloads
 * return early.
 */
package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.core.view.isVisible
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton

class SwitEditText : com.google.android.material.textfield.TextInputEditText, StyleableButton {
    var errorCountView: SwitEditErrorCountText? = null

    var editErrorText: SwitEditHelperText? = null

    /**
     * 0 turns the length check off; SwitEditErrorCountText.attachTo sets it.
     */
    var maxCount = 0

    var clearFocusWhenBack = false

    /**
     * Set through setAfterTextChanged and called last in onTextChanged, after the error state has
     * been updated.
     */
    private var afterTextChangedListener: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null
    var errorState: Boolean = false

    var errorCountState: Boolean = false

    constructor(context: Context) : super(context) {
        applyAttributes()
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

    override fun applyAttributes(attrs: AttributeSet?) {
        background = ColorStateHelper.stateBackground(
            context,
            textColor = ColorStateHelper.color(this, R.color.component_text_field_error_count_color),
            fillColor = ColorStateHelper.colorPair(
                this,
                R.color.component_text_field_color,
                R.color.component_text_field_error_color
            ),
            strokeColor = ColorStateHelper.stateList(
                this,
                intArrayOf(R.attr.state_error) to R.color.component_text_field_name_color,
                intArrayOf(android.R.attr.state_focused) to R.color.color_txt_field_view_stroke_focus,
                intArrayOf(android.R.attr.state_enabled) to R.color.color_txt_field_view_stroke_clickable,
                intArrayOf(-android.R.attr.state_enabled) to R.color.color_txt_field_view_stroke
            ),
            hasRipple = false
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)

        // When the attribute is absent, the current value false is kept.
        clearFocusWhenBack = typedArray.getBoolean(
            R.styleable.CustomEditText_clear_focus_when_back,
            clearFocusWhenBack
        )
        typedArray.recycle()

        resources.getDimensionPixelSize(R.dimen.component_padding_9).also {
            setPadding(it, it, it, it)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the state_error entry merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (errorState) {
            mergeDrawableStates(drawableState, STATE_ERROR)
        }
        return drawableState
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (clearFocusWhenBack && keyCode == KeyEvent.KEYCODE_BACK) {
            // The key event still goes on to super after focus is cleared.
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setError(value: Boolean = true) {
        if (errorCountState) {
            return
        }

        errorState = value

        editErrorText?.setErrorMode(value)

        refreshDrawableState()
    }

    /**
     * super is not called, so the message goes to the helper view and not to the platform error
     * popup.
     */
    override fun setError(error: CharSequence?) {
        if (errorCountState) {
            return
        }

        errorState = true

        editErrorText?.setErrorText(error)
        refreshDrawableState()
    }

    /**
     * errorState is left as it is, so the outline keeps its current state while the helper view
     * switches to helper mode.
     */
    fun setHelper(value: CharSequence?) {
        editErrorText?.setHelperText(value)

        refreshDrawableState()
    }

    fun setAfterTextChanged(action: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        afterTextChangedListener = action
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears a manual error on every edit; this does nothing while the length error is active.
        setError(false)

        if (maxCount > 0) {
            val textLength = text?.length ?: 0
            // Example: with maxCount 20, 21 characters set both flags and show the badge as
            // "21/20". Deleting one character clears both flags and hides the badge.
            errorState = textLength > maxCount
            errorCountState = errorState

            errorCountView?.isVisible = errorState

            errorCountView?.setErrorText(textLength)

            refreshDrawableState()
        }

        super.onTextChanged(s, start, before, count)

        afterTextChangedListener?.invoke(s, start, before, count)
    }

    companion object {
        private val STATE_ERROR = intArrayOf(R.attr.state_error)
    }
}
