package io.swit.utils

import android.graphics.Color
import android.os.Build
import android.text.InputFilter
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/** Input filters of password fields, and the linked notice texts of the sign-in forms. */
object PasswordFilters {

    /** Password fields take no whitespace. */
    val filters: Array<InputFilter>
        get() = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val kept = (start until end).map { source[it] }.filterNot { it.isWhitespace() }
            if (kept.size == end - start) null else kept.joinToString("")
        })

    /**
     * Sets the string [textRes] on [textView] and makes the words of each pair's string resource
     * clickable with the pair's action. [addHyphenation] lets the text hyphenate when it wraps,
     * [addNextLine] ends the text with a line break, and [lastInEndSentence] links the last
     * pair's word where it last occurs (at the end of the sentence) rather than where it first does.
     */
    fun setClickableText(
        textView: TextView,
        @StringRes textRes: Int,
        addHyphenation: Boolean,
        addNextLine: Boolean,
        lastInEndSentence: Boolean,
        vararg links: Pair<Int, () -> Unit>,
    ) {
        val context = textView.context
        val text = context.getString(textRes) + if (addNextLine) "\n" else ""
        val spannable = SpannableString(text)
        links.forEachIndexed { index, (wordRes, action) ->
            val word = context.getString(wordRes)
            val start = if (lastInEndSentence && index == links.lastIndex) text.lastIndexOf(word) else text.indexOf(word)
            if (start < 0) return@forEachIndexed
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.hyphenationFrequency =
                if (addHyphenation) Layout.HYPHENATION_FREQUENCY_NORMAL else Layout.HYPHENATION_FREQUENCY_NONE
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
