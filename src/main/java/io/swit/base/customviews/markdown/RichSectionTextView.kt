package io.swit.base.customviews.markdown

import android.content.Context
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.utils.richTextToPlainText
import com.google.gson.JsonParser

/**
 * A text view for one section of a rich-text message: it shows the section's text for the
 * workspace [wsID]. [sectionHandler] is set while the section draws animated content
 * ([ViewInvalidator] reposts on it).
 */
class RichSectionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var wsID: String? = null
    var sectionHandler: Handler? = null
    private var ignoreAttrClicks = false
    private var ignoreMovementMethod = false

    fun setIgnoreAttrClicks(ignore: Boolean) {
        ignoreAttrClicks = ignore
        isClickable = !ignore
    }

    /** Links in the text are followed unless this is set (for example in a list row that handles the click). */
    fun setIgnoreMovementMethod(ignore: Boolean) {
        ignoreMovementMethod = ignore
        movementMethod = if (ignore) null else LinkMovementMethod.getInstance()
    }

    fun setTextColorRes(colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Shows a section element (`{"type":"rt_section","elements":[...]}`), or a whole rich text, as its text. */
    fun setSectionJson(json: String) {
        // A pending comment's row hands over its whole rich text ({"type":"rich_text","elements":[...]}).
        val whole = runCatching { JsonParser.parseString(json).asJsonObject["type"]?.asString == "rich_text" }.getOrDefault(false)
        setSectionText(richTextToPlainText(context, if (whole) json else "{\"elements\":[$json]}", false))
    }

    fun setSectionText(text: CharSequence?) {
        setTextDirect(text, TextView.BufferType.SPANNABLE)
    }

    /** Sets text that is already built (spans included) as it is. */
    fun setTextDirect(text: CharSequence?, type: TextView.BufferType) {
        super.setText(text, type)
    }

    override fun onDetachedFromWindow() {
        sectionHandler?.removeCallbacksAndMessages(null)
        sectionHandler = null
        super.onDetachedFromWindow()
    }
}
