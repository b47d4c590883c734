/*
 * Feeds RichBlock items to a RecyclerView, choosing a data-binding layout for each block type and
 * setting up text views during binding. getItemViewType maps the item's type string to an id, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then finds the text, code or
 * quote-line view for that id, binds the item and the keyword, and applies colors and line limits
 * read from the item's bundle. When a section must end with an ellipsis, binding attaches a
 * TruncationLayoutListener, which after layout calls back into truncateWithMentions.
 */
package app.mention

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import app.databinding.MarkdownBinding
import app.databinding.RichTextFormatBinding2 as RichImageBinding
import app.databinding.RichSectionBinding
import app.databinding.RichTextBinding4 as RichTextBlockquoteBinding
import app.databinding.RichTextBinding2 as RichTextCodeBlockBinding
import app.databinding.RichTextFormBinding
import app.databinding.RichTextFormatBinding
import app.databinding.RichTextItemBindingBase as RichTextListBinding
import app.databinding.RichTextSectionBinding
import app.databinding.ScrollViewBinding
import app.databinding.MarkdownBinding2 as SectionQuoteBinding
import app.utils.InputRules
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.customviews.markdown.RichTextFormatView.RichBlock
import kotlin.math.max
import kotlin.math.min

/**
 * Renders each rich text block with a layout chosen by its block type.
 */
class RichTextAdapter(
    private val ignoreAttrClicks: Boolean = false,
    private val ignoreMovementMethod: Boolean = false,
    private val workspaceId: String? = null,
    private val keyword: String = "",
    private val listener: ViewHolderBindListener? = null
) :
    BaseListAdapter<RichBlock>(RichTextDiffCallback()) {

    /**
     * View type ids; rt_section uses the literal 0, so these must stay distinct from 0 and from
     * each other, or the when branches route to the wrong layout.
     */
    private val blockquoteViewType = 1
    private val orderedListViewType = 2
    private val bulletListViewType = 3
    private val codeBlockViewType = 4
    private val sectionViewType = 5
    private val imageViewType = 6
    private val buttonViewType = 7
    private val systemViewType = 8
    private val sectionQuoteViewType = 9
    private val tableViewType = 10
    private val richImageViewType = 11

    class RichTextViewHolder<B:ViewDataBinding>(binding: B): BindingViewHolder<B>(binding)

    /**
     * Identity uses RichBlock equality, while contents are judged by text alone.
     */
    class RichTextDiffCallback : DiffUtil.ItemCallback<RichBlock>() {
        override fun areItemsTheSame(oldItem: RichBlock, newItem: RichBlock) = oldItem == newItem
        override fun areContentsTheSame(oldItem: RichBlock, newItem: RichBlock) = oldItem.text == newItem.text
    }

    internal fun truncateWithMentions(
        originalText: CharSequence,
        availableWidth: Int,
        lastLineStart: Int,
        avgCharWidth: Int,
    ): SpannableStringBuilder {
        // Comparing this count with the count inside the kept prefix shows whether a match is cut
        // by, or lies past, the cut.
        val visibleMentions = InputRules.shortcodePattern.findAll(originalText).toList()

        // leave room for the three dots
        val truncWidth = lastLineStart - 3

        val visiblePrevMentions = InputRules.shortcodePattern.findAll(
            originalText.subSequence(0, max(0, truncWidth))
        ).toList()

        // True when the prefix up to truncWidth holds fewer matches than the full text, e.g. 3 in
        // all but only 2 before the cut.
        val hasExtraMention = visibleMentions.size > visiblePrevMentions.size

        val widthWithoutEllipsis = lastLineStart - availableWidth
        // Averages above 5 give the average minus 5, e.g. 20 gives 15; smaller averages use a
        // floor of 3.
        val safeMentionBuffer = if (avgCharWidth > 5) avgCharWidth - 5 else 3

        val str = when {
            originalText.isBlank() -> appendEllipsis(originalText)
            // Keeps text up to the last-line start when that start lies within the buffer of
            // availableWidth. E.g. lastLineStart 50, availableWidth 40 and avgCharWidth 20 give a
            // gap of 10, below the buffer of 15, so 50 characters plus dots remain. A
            // lastLineStart of -1 skips this case.
            widthWithoutEllipsis < safeMentionBuffer && lastLineStart != -1 -> appendEllipsis(
                originalText.subSequence(
                    0,
                    lastLineStart
                )
            )
            // Otherwise the cut moves to the start of the first match not counted in the prefix,
            // if that comes earlier; e.g. truncWidth 47 and a match starting at 44 give a cut at
            // 44. Negative values clamp to 0.
            hasExtraMention && visibleMentions.isNotEmpty() -> appendEllipsis(
                originalText.subSequence(
                    0,
                    max(min(truncWidth, visibleMentions[visiblePrevMentions.size].range.first), 0)
                )
            )
            else -> appendEllipsis(originalText.subSequence(0, max(truncWidth, 0)))
        }

        // Replacement markers copied from the source are cleared, so the ones added below are the
        // only ones present.
        val spans = str.getSpans(0, str.length, MentionReplacementSpan::class.java)
        for (span in spans) {
            str.removeSpan(span)
        }

        val mentionSpans = str.getSpans(0, str.length, MentionSpan::class.java)
        var flag = true
        for (j in mentionSpans) {
            // Only the first mention ending exactly at the three dots is dropped, together with
            // one preceding character. Every other mention's range is rewritten as @ plus its user
            // name. Offsets are read from the builder at each step, after the earlier edits.
            if (flag && str.length - str.getSpanEnd(j) == 3) {
                str.replace(max(str.getSpanStart(j) - 1, 0), str.getSpanEnd(j), "")
                flag = false
            } else {
                str.replace(
                    str.getSpanStart(j),
                    str.getSpanEnd(j),
                    "@${j.userName}"
                )
            }
        }

        // Spans are fetched again after the edits, and each mention gets markers on its first and
        // last characters, numbered 0 and 1.
        val replacementSpans = str.getSpans(0, str.length, MentionSpan::class.java)
        for (span in replacementSpans) {
            try {
                str.setSpan(
                    MentionReplacementSpan(0, span), str.getSpanStart(span), str.getSpanStart(span) + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                str.setSpan(
                    MentionReplacementSpan(1, span), str.getSpanEnd(span) - 1, str.getSpanEnd(span),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } catch (e: IndexOutOfBoundsException) {
                // span range no longer fits the text; leave this mention unmarked
            }
        }
        return str
    }

    /**
     * Text ending in a newline first loses its last two characters, so "ab\n" becomes "a..." and
     * "\n" becomes "...".
     */
    private fun appendEllipsis(originalText: CharSequence): SpannableStringBuilder {
        val str = if (originalText.endsWith("\n")) {
            SpannableStringBuilder(originalText.subSequence(0, max(originalText.length - 2, 0)))
        } else {
            SpannableStringBuilder(originalText)
        }.append("...")
        return str
    }

    /**
     * Every item type must be one of these strings. Any other throws NoSuchFieldException, which
     * also stops onBindViewHolder, since it calls this.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.type){
            "rt_section" -> 0
            "rt_blockquote" -> blockquoteViewType
            "rt_ordered_list" -> orderedListViewType
            "rt_bullet_list" -> bulletListViewType
            "rt_code_block" -> codeBlockViewType
            "section" -> sectionViewType
            "system" -> systemViewType
            "image" -> imageViewType
            "button" -> buttonViewType
            "section_quote" -> sectionQuoteViewType
            "rt_table" -> tableViewType
            "rt_image" -> richImageViewType
            else -> throw NoSuchFieldException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return when (viewType){
            0 -> RichTextViewHolder(RichTextSectionBinding.inflate(LayoutInflater.from(parent.context), parent))
            blockquoteViewType -> RichTextViewHolder(RichTextBlockquoteBinding.inflate(LayoutInflater.from(parent.context), parent))
            orderedListViewType, bulletListViewType -> RichTextViewHolder(
                RichTextListBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            codeBlockViewType -> RichTextViewHolder(RichTextCodeBlockBinding.inflate(LayoutInflater.from(parent.context), parent))
            sectionViewType -> RichTextViewHolder(MarkdownBinding.inflate(LayoutInflater.from(parent.context), parent))
            systemViewType -> RichTextViewHolder(RichSectionBinding.inflate(LayoutInflater.from(parent.context), parent))
            imageViewType -> RichTextViewHolder(RichTextFormBinding.inflate(LayoutInflater.from(parent.context), parent))
            buttonViewType -> RichTextViewHolder(RichTextFormatBinding.inflate(LayoutInflater.from(parent.context), parent))
            sectionQuoteViewType -> RichTextViewHolder(SectionQuoteBinding.inflate(LayoutInflater.from(parent.context), parent))
            tableViewType -> RichTextViewHolder(ScrollViewBinding.inflate(LayoutInflater.from(parent.context), parent))
            richImageViewType -> RichTextViewHolder(RichImageBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw NoSuchFieldException()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val type = getItemViewType(position)
        // Each type makes at most one of these lookups; types without a lookup leave all three
        // null and skip the setup below.
        var sectionView: RichSectionTextView? = null
        var codeTextView: TextView? = null
        var quoteLineView: View? = null
        when (type) {
            0, systemViewType -> sectionView = holder.itemView.findViewById(R.id.message_text)
            blockquoteViewType, orderedListViewType, bulletListViewType -> sectionView =
                holder.itemView.findViewById(R.id.content)
            sectionQuoteViewType -> quoteLineView = holder.itemView.findViewById(R.id.view_line)
            codeBlockViewType -> codeTextView = holder.itemView.findViewById(R.id.code_text)
        }
        // Set before holder.bind, so they are in place when the item is bound.
        sectionView?.wsID = workspaceId
        sectionView?.setIgnoreAttrClicks(ignoreAttrClicks)
        sectionView?.setIgnoreMovementMethod(ignoreMovementMethod)
        holder.bind(item)
        // 9 is the data binding variable id for the keyword
        holder.bind(keyword, 9)
        // bullet holds a color string with or without a leading #, e.g. "3366ff" is parsed as
        // "#3366ff"; Color.parseColor throws IllegalArgumentException on an unknown format.
        if (item.bullet != null) {
            item.bullet?.let {
                quoteLineView?.setBackgroundColor(
                    Color.parseColor(
                        if (it.startsWith("#"))
                            it
                        else
                            "#$it"
                    )
                )
            }
        } else {
            quoteLineView?.setBackgroundColor(holder.itemView.context.getColor(R.color.divider))
        }
        if (codeTextView != null){
            codeTextView.apply {
                val maxLine = item.bundle.getInt("rich_line_size", 0)
                val isCodeForward = item.bundle.getBoolean("rich_ellipsize_end", false)
                // A limit needs both a positive rich_line_size and rich_ellipsize_end; otherwise
                // the limits reset, because a recycled holder keeps the previous item's settings.
                if (maxLine > 0 && isCodeForward){
                    maxLines = maxLine
                    ellipsize = TextUtils.TruncateAt.END
                } else {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
            }
        }
        if (sectionView != null){
            val blockType = item.bundle.getString("block_type", "")
            val textColor = when(item.level) {
                1 -> R.color.text_secondary
                2 -> R.color.text_normal
                else -> {
                    if (blockType == "system" || blockType == "template") {
                        R.color.text_normal
                    } else
                        R.color.text_fg
                }
            }
            sectionView.setTextColorRes(textColor)
            val maxLines = item.bundle.getInt("rich_line_size", 0)
            val viewWidth = item.bundle.getInt("rich_view_width", 0)
            val isForward = item.bundle.getBoolean("rich_ellipsize_end", false)
            val hasMore = item.bundle.getBoolean("rich_next_obj", false)
            if (maxLines > 0) {
                // setLines fixes the height at exactly maxLines lines. With rich_ellipsize_end
                // set, a one-shot listener replaces the text after layout, using rich_view_width
                // and rich_next_obj.
                sectionView.setLines(maxLines)
                if (isForward) {
                    sectionView.addOnLayoutChangeListener(
                        TruncationLayoutListener(
                            sectionView,
                            maxLines,
                            hasMore,
                            this,
                            viewWidth
                        )
                    )
                }
            } else {
                // Clears limits left from an earlier bind of this recycled view.
                sectionView.minLines = 0
                sectionView.maxLines = Int.MAX_VALUE
            }
        }
        listener?.onViewHolderBind(holder, item)
    }

}
