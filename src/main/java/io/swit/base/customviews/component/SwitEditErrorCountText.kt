/*
 * A small counter badge that shows how many characters a linked SwitEditText holds against its
 * limit. attachTo stores the limit here and on the edit text and registers this view. After that,
 * the edit text's onTextChanged toggles the badge's visibility and calls setErrorText with the
 * current length.
 */
package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton

class SwitEditErrorCountText : androidx.appcompat.widget.AppCompatTextView, StyleableButton {
    private var maxCount = 0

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

    /**
     * Without this call maxCount stays 0, and the edit text never shows or updates this view.
     */
    fun attachTo(text: SwitEditText, count: Int) {
        maxCount = count

        text.maxCount = count
        text.errorCountView = this
    }

    /**
     * Example: count 25 with maxCount 20 gives "25/20", with only "25" in bold because the span
     * covers indices 0 to 2.
     */
    fun setErrorText(count: Int) {
        val countText = "$count"
        val countTextWithSlash = "$countText/"
        val spannableString = SpannableStringBuilder(
            "$countTextWithSlash$maxCount"
        )

        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        // Text color, size, padding and background come from fixed resources; attrs is not read.
        setTextColor(ColorStateHelper.color(this, R.color.component_text_field_name_color))

        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.component_text_size_10).toFloat()
        )
        resources.getDimensionPixelSize(R.dimen.component_padding_4).also {
            setPadding(it, 0, it, 0)
        }

        gravity = Gravity.CENTER_VERTICAL

        // The layout preview shows a placeholder, while at runtime the badge stays hidden until
        // the edit text reports a length over the limit.
        if (isInEditMode) {
            this.isVisible = isVisible
            text = "00/00"
        } else {
            isVisible = false
        }

        background = ColorStateHelper.createBackground(
            context,
            fillColor = ColorStateHelper.color(this, R.color.component_text_field_error_count_color),
            strokeColor =
                    ColorStateHelper.color(this, R.color.color_txt_field_view_stroke),
            hasRipple = false
        )
    }
}
