/*
 * Parses the given text as HTML and passes the spans to replaceEmojiSpans. When that call returns
 * true, an EmojiTextRefresher is posted to the calling thread's looper before the spans are shown.
 */
package io.swit.base.customviews.markdown

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.utils.replaceEmojiSpans

class EmojiTextView : AppCompatTextView {
    var mHandler: Handler? = null
    var wsID: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text becomes the string "null" here before HTML parsing.
        val spanText =
            androidx.core.text.HtmlCompat.fromHtml(text.toString(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
        val sb = SpannableStringBuilder(spanText)
        if (replaceEmojiSpans(context, sb)) {
            // Looper.myLooper() is null on a thread without a looper, so the !! throws if setText
            // runs there and emoji spans were replaced.
            mHandler = Handler(Looper.myLooper()!!)
            mHandler!!.post(EmojiTextRefresher(this))
        } else {
            // The handler is cleared when nothing was replaced, so mHandler refers only to the
            // handler of the latest posted refresh.
            mHandler = null
        }
        super.setText(sb, type)
    }

    fun setPostHandler(postHandler: Boolean) {
    }
}
