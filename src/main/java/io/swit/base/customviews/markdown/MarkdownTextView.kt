/*
 * Renders its text as Markdown through Markwon with only the core plugin and shortens it to the
 * line limit. setText keeps the raw string in originText, strips carriage returns and shows the
 * rendered spans in span_text minus a trailing backslash. Each text change adds a one-shot layout
 * listener that cuts originText at the last allowed line and appends "...", moving the cut back to
 * a mention's start rather than splitting it. Setting the shorter text goes through setText and
 * this check again.
 */
package io.swit.base.customviews.markdown

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.mention.ClickableLinkMovement
import app.mention.MentionSpan
import app.utils.InputRules

class MarkdownTextView : AppCompatTextView {
    var mHandler: Handler? = null
    lateinit var span_text: SpannableStringBuilder
    var ws_id: String = ""
    lateinit var originText: String
    var chatId: String = ""
    /**
     * When true, each setText posts an EmojiTextRefresher to the main looper.
     */
    var postHandler = false

    constructor(context: Context) : super(context) {
        applyLinkStyle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyLinkStyle()
    }

    fun applyLinkStyle() {
        // Turning linksClickable off stops TextView from choosing a link movement method itself;
        // setText installs ClickableLinkMovement instead.
        if (this.linksClickable) {
            // link text color resource
            this.setLinkTextColor(ContextCompat.getColor(this.context, 2131099699))
            this.linksClickable = false
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyLinkStyle()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // A new listener is added on every text change and removes itself on its first layout
        // pass, so each change is checked once.
        this.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@MarkdownTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val linesCount: Int = this@MarkdownTextView.lineCount
                // A limit of 0, or a negative value, never truncates.
                if ((this@MarkdownTextView.maxLines >= 1) && (this@MarkdownTextView.maxLines < linesCount)) {
                    val endIndex =
                        this@MarkdownTextView.layout.getLineEnd(this@MarkdownTextView.maxLines - 1)
                    if (this@MarkdownTextView.span_text.isNotEmpty()) {
                        val spans =
                            this@MarkdownTextView.span_text.getSpans(0, endIndex, MentionSpan::class.java)
                        if (spans.isNotEmpty()) {
                            var text = this@MarkdownTextView.originText
                            InputRules.mentionPattern.findAll(this@MarkdownTextView.originText)
                                .forEach {
                                    // If the cut point lies inside a mention match, the text is
                                    // cut at that match's start. With a mention at 30..45 and
                                    // endIndex 40, 37 falls inside, so the text keeps characters
                                    // 0..29 plus "...".
                                    if (endIndex - 3 in it.range.first..it.range.last) {
                                        val otherText = this@MarkdownTextView.originText.substring(
                                            0,
                                            it.range.first
                                        )
                                        text = "$otherText${"..."}"
                                    }
                                }
                            if (text != this@MarkdownTextView.originText) {
                                // Assigning text calls setText, which resets originText to this
                                // shortened string.
                                this@MarkdownTextView.text = text
                                return
                            }
                        }
                    }
                    // Reached when there are no mention spans before the cut or no mention
                    // contains the cut point.
                    this@MarkdownTextView.text =
                        "${this@MarkdownTextView.originText.substring(0, endIndex - 3)}${"..."}"
                }
            }
        })
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Kept before carriage-return removal and Markdown rendering, because the truncation cuts
        // this raw string.
        originText = text.toString()
        movementMethod = ClickableLinkMovement.instance
        val repairedContent: String =
            text?.let {
                InputRules.carriageReturnPattern.replace(it, "")
            }.toString()

        // A new Markwon instance is built on every setText call.
        val markwonBuilder = io.noties.markwon.Markwon.builder(context)
        markwonBuilder.usePlugin(io.noties.markwon.core.CorePlugin.create())
        val markwon = markwonBuilder.build()

        val markedDown = markwon.toMarkdown(repairedContent)
        span_text = SpannableStringBuilder(markedDown)
        if (postHandler) {
            val handler = Handler(Looper.getMainLooper())
            mHandler = handler
            mHandler!!.post(EmojiTextRefresher(this))
        } else {
            mHandler = null
        }

        val spans =
            span_text.getSpans(0, span_text.length, MentionSpan::class.java)
        val ids: MutableList<String> = mutableListOf()
        spans.forEach {
            if (it.isPlainStyle)
                ids.add(it.userId)
        }
        // a trailing backslash is dropped from the displayed text only
        var displayText = span_text
        // last() throws on empty span_text; the catch then leaves displayText as that empty
        // builder.
        try {
            if (span_text.last().toString() == "\\") {
                displayText = SpannableStringBuilder(span_text.subSequence(0, span_text.length - 1))
            }
        } catch (ignore: Exception) {

        }

        super.setText(displayText, type)
    }

}
