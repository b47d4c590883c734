/*
 * Shortens a section text view once it has been laid out. The listener removes itself first, so it
 * acts on a single layout pass. When the text runs past lineLimit lines, or fills them exactly
 * while another block follows, it turns line ends into character offsets and shifts them back for
 * URL-heavy or mention-heavy text. It asks RichTextAdapter.truncateWithMentions for the shortened
 * text, sets it, and fixes the view height to estimateNeededHeight for it at widthHolder.
 */
package app.mention

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.util.Patterns
import app.utils.estimateNeededHeight
import io.swit.base.customviews.markdown.RichSectionTextView
import kotlin.math.max

internal class TruncationLayoutListener(
    private val textView: RichSectionTextView,
    private val lineLimit: Int,
    private val hasNextObject: Boolean,
    private val adapter: RichTextAdapter,
    private val widthHolder: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        textView.removeOnLayoutChangeListener(this)

        if (textView.lineCount > lineLimit || textView.lineCount == lineLimit && hasNextObject) {

            // Find the end of the second-to-last line
            val secondToLastLine = max(lineLimit - 2, -1)
            val endOfSecondToLastLine = textView.layout.getLineEnd(secondToLastLine)

            // Find the end of the last line, minus 1
            val lastLine = lineLimit - 1
            val endOfLastLine = textView.layout.getLineEnd(lastLine) - 1

            val urlPattern = Patterns.WEB_URL.toRegex()
            val textMatchResult = urlPattern.findAll(textView.text)
            val numberOfUrls = textMatchResult.count()

            // Each mention counts as its user name plus one character for the @.
            val totalMentionWidth = SpannableString.valueOf(textView.text).getSpans(0, textView.text.length, MentionSpan::class.java)
                .map { span -> span.userName.length + 1 }
                .sum()

            // A length of 1 stands in for empty text so the ratios below never divide by zero. A
            // weight equal to lineLimit applies only when URLs outnumber half the characters, or
            // mention text exceeds 80% of them. E.g. lineLimit 3 with both weights moves each
            // offset back 6 characters.
            val textWidth = if (textView.text.length != 0) textView.text.length.toFloat() else 1f

            // weight to multiply by
            val urlFactor: Int =
                if ((numberOfUrls / textWidth) > 0.5) {
                    lineLimit
                } else {
                    0
                }
            val mentionFactor: Int =
                if ((totalMentionWidth / textWidth) > 0.8) {
                    lineLimit
                } else {
                    0
                }

            val availableWidth = endOfSecondToLastLine - (urlFactor + mentionFactor)
            val lastLineStart = endOfLastLine - (urlFactor + mentionFactor)

            // Integer division gives characters per earlier line, e.g. 80 over 2 gives 40; a
            // lineLimit of 1 divides by zero and falls back to 0.
            val avgCharWidth = try {
                availableWidth / lastLine
            } catch (e: ArithmeticException) {
                0
            }

            val str = adapter.truncateWithMentions(textView.text, availableWidth, lastLineStart, avgCharWidth)
            textView.setTextDirect(str, TextView.BufferType.SPANNABLE)
            val params = textView.layoutParams as ViewGroup.LayoutParams
            val height =
                estimateNeededHeight(
                    textView.context,
                    str,
                    textView.textSize.toInt(),
                    textView.lineSpacingExtra,
                    widthHolder
                )
            params.height = height
            textView.layoutParams = params
        }
    }
}
