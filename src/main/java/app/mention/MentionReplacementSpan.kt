/*
 * ReplacementSpan that draws a mention's text with a paint colored from the wrapped MentionSpan's
 * state. The width it reports is that of the first character alone plus a 4 dp padding. When
 * prefix is 0, drawing is also shifted right by that padding and the fallback text is "@" rather
 * than a space. applyMentionColor changes the paint it is given in place and returns it, and both
 * draw and getSize call it.
 */
package app.mention

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan
import app.utils.dpToPx
import io.swit.R
import io.swit.SwitApplication
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class MentionReplacementSpan(
    private val prefix: Int,
    private val mentionSpan: MentionSpan
) : ReplacementSpan() {
    /**
     * Converted to pixels once, when the span is constructed.
     */
    private val mPaddingPx: Int = 4.dpToPx().toInt()

    /**
     * Order of decision: default dark grey; a self-mention of user type -2 keeps it; highlighted
     * or invisible users get colorBlack01; plain style gets colorBlack02; otherwise user types 2
     * and 5 get their own colors, mentionable or keyword mentions the primary dark color, and the
     * rest colorBlack01.
     */
    fun applyMentionColor(paint: Paint): Paint {
        val mentionSpan = mentionSpan
        // The caller's paint is mutated, so this color stays on it after the span returns.
        paint.setColor(Color.parseColor("#343434"))
        if (mentionSpan.isSelfMention) {
            val userType = mentionSpan.user.userType
            if (userType != null && userType == -2) {
                return paint
            }
        }
        if (mentionSpan.isHighlighted || !mentionSpan.isUserVisible(mentionSpan.user)) {
            paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorBlack01))
        } else if (mentionSpan.isPlainStyle) {
            paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorBlack02))
        } else {
            val userType = mentionSpan.user.userType
            if (userType != null && userType == 2) {
                paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorHeatherGrey))
            } else if (userType != null && userType == 5) {
                paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorGray6))
            } else if (mentionSpan.isMentionable || mentionSpan.isKeyword()) {
                paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorAppPrimaryDark))
            } else {
                paint.setColor(ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), R.color.colorBlack01))
            }
        }
        return paint
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        var k = x
        // With prefix 0 the text starts one padding width to the right, matching the padding that
        // getSize adds.
        if (this.prefix == 0) {
            k = k + this.mPaddingPx
        }
        val content = text.toString()
        val mentionPaint = applyMentionColor(paint)
        // The whole start..end range is drawn at the baseline y, not only the character that
        // getSize measured.
        canvas.drawText(content, start, end, k, y.toFloat(), mentionPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The blank default is kept when extraction or first() throws, for example on an empty
        // range, so a width is still returned.
        var firstChar = " "
        try {
            if (this.prefix == 0) {
                firstChar = extractText(text, prefix, start, end)
                    .first()
                    .toString()
            } else {
                firstChar = extractText(text, prefix, start, end).first()
                    .toString()
            }
        } catch (e: Exception) {
        }
        val mentionPaint = applyMentionColor(paint)
        // Example: for "@name" only "@" is measured, so the reported width is the width of "@"
        // plus 4 dp.
        val width = mentionPaint.measureText(firstChar)
        return width.roundToInt() + this.mPaddingPx
    }

    fun extractText(charSequence: CharSequence?, prefix: Int, start: Int, end: Int): String {
        // The fallback is returned when the text is null or the range is out of bounds.
        var defaultValue: String? = if (prefix == 0) "@" else " "
        if (charSequence != null) {
            try {
                defaultValue = charSequence.subSequence(start, end).toString()
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return defaultValue!!
    }
}
