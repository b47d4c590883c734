/*
 * A compound view that inflates a label, a helper line, an info icon and an error group, and
 * switches between helper and error presentation. applyAttributes fills the label and helper from
 * XML attributes, styles them and then picks the mode. setErrorMode alone decides visibility, and
 * both text setters go through it. SwitEditText drives this view through setErrorMode,
 * setErrorText and setHelperText.
 */
package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.DueTimeGroupBinding
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton

class SwitEditHelperText : androidx.constraintlayout.widget.ConstraintLayout, StyleableButton {
    /**
     * Property initializers run before the constructor bodies, so binding is ready when
     * applyAttributes is called.
     */
    private val binding = DueTimeGroupBinding.inflate(LayoutInflater.from(context), this)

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

    override fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView)

        // getString returns null for an absent attribute, which is shown as empty text.
        binding.labelText.text = typedArray.getString(R.styleable.CustomView_labelText).orEmpty()
        binding.helperTextView.text =
            typedArray.getString(R.styleable.CustomView_valueText).orEmpty()
        typedArray.recycle()

        binding.labelText.apply {
            setTextColor(ColorStateHelper.color(this, R.color.component_text_field_name_color))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.component_text_size_10).toFloat()
            )
        }

        binding.helperTextView.apply {
            setTextColor(ColorStateHelper.color(this, R.color.color_txt_view_head_stroke))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.component_text_size_10).toFloat()
            )
        }

        binding.iconView.apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ai_ic_info_line))

            imageTintList =
                    ColorStateHelper.color(this, R.color.component_text_field_name_color)
        }

        // Shows the error group in the layout preview and starts in helper mode at runtime.
        setErrorMode(isInEditMode)
    }

    /**
     * The helper line shows only in helper mode and only when it has text. For example, helper
     * mode with empty text hides both the helper line and the error group.
     */
    fun setErrorMode(isError: Boolean) {
        binding.errorGroup.isVisible = isError
        binding.helperTextView.isVisible = if (!isError) {
            !binding.helperTextView.text.isNullOrEmpty()
        } else {
            false
        }
    }

    fun setErrorText(error: CharSequence?) {
        // The error message replaces the label text, so the label read from XML is not restored by
        // a later switch to helper mode.
        binding.labelText.text = "$error"

        setErrorMode(true)
    }

    fun setHelperText(text: CharSequence?) {
        // A null helper is shown as empty text, so the line is hidden.
        binding.helperTextView.text = text

        setErrorMode(false)
    }
    /**
     * true selects helper mode and false selects error mode.
     */
    fun setHelperMode(value: Boolean) {
        setErrorMode(!value)
    }
}
