/*
 * Renders a JSON rich-text or block-kit message body as rows of RichBlock items in a RecyclerView
 * with a three-column grid, optionally cut to a line budget with a "more" label. renderBlocks
 * parses the text and turns each element into one or more blocks using toPlainText, toRomanOrAlpha
 * and applyStyleBackground. It then gives them to a new RichTextAdapter on the UI thread. Setters
 * and styled attributes set click handling, ellipsizing, keyword and parent width, and
 * renderBlocks reads them each time it runs, so they must be set before it. Any parse or structure
 * error falls back to a single plain-text section.
 */
package io.swit.base.customviews.markdown

import app.utils.collectImageAssets
import io.swit.R
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.binding.formatMessageText
import app.binding.hasMatchingCode
import app.binding.hasMatchingType
import app.json.getBooleanOr
import app.json.getInt
import app.json.getString
import app.mention.RichTextAdapter
import app.nav.args.TaskDetailRefreshListener
import chat.getAccountUserViewModel
import app.utils.InputRules.markEndChar
import app.utils.InputRules.markStartChar
import app.utils.onViewClick
import app.utils.richTextToPlainText
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.swit.base.database.model.Company
import io.swit.viewmodels.AccountUserViewModel
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread

/**
 * Holds one inflated container with the block RecyclerView and the "more" label; all content goes
 * through renderBlocks.
 */
class RichTextFormatView : LinearLayout {

    lateinit var rootLayout: ConstraintLayout
    lateinit var rootRecycler: RecyclerView
    lateinit var inflater: LayoutInflater

    lateinit var moreView: TextView
    private var ignoreAttrClicks: Boolean = false
    private var ignoreMovementMethod: Boolean = false
    private var msgState = 3

    /**
     * Line budget used by renderBlocks; 0 means no truncation. When no moreButtonClickListener is
     * set, the more label toggles it between 0 and 5.
     */
    var maxLines = 0
    private var richEllipsize = false
    private var richShowMore = false
    /**
     * Becomes true after a render stops at the line budget while richShowMore is set; the next
     * untruncated render reads it to set the label text.
     */
    private var moreShown = false

    /**
     * Available width in pixels, from which renderBlocks subtracts ancestor indents to estimate
     * wrapped lines, so set it before rendering with a nonzero maxLines.
     */
    private var parentWidth = 0
    /**
     * Given to RichTextAdapter together with the keyword argument of each renderBlocks call.
     */
    private var keyword = ""

    /**
     * When set, the more label calls it instead of toggling maxLines and rendering again.
     */
    var moreButtonClickListener: TaskDetailRefreshListener? = null
    var richTextViewHolderBindListener: ViewHolderBindListener? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        readAttributes(attrs)
    }

    /**
     * Without an AttributeSet, the attribute-backed flags keep their field defaults.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Values are read by position in the RichTextFormatView styleable, so these indexes
            // must follow the attribute order declared there.
            val attributes = context.obtainStyledAttributes(it, R.styleable.RichTextFormatView)
            ignoreAttrClicks = attributes.getBoolean(1, false)
            richEllipsize = attributes.getBoolean(4, false)
            maxLines = attributes.getInteger(3, 0)
            richShowMore = attributes.getBoolean(2, false)
            ignoreMovementMethod = attributes.getBoolean(0, false)
            attributes.recycle()
        }
    }

    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.inflater = inflater

        // Inflated without attaching, so the ConstraintLayout can be stored as rootLayout before
        // addView puts it into this LinearLayout.
        val container = inflater.inflate(R.layout.view_rich_container, this, false)
        rootLayout = container as ConstraintLayout
        rootRecycler = container.findViewById(R.id.rich_recycler)

        setQuote(container.findViewById(R.id.quote))
        setQuoteLay(container.findViewById(R.id.quote_lay))
        moreView = container.findViewById(R.id.more_view)
        // Three spans let sub_button blocks share a row; renderBlocks sets the span lookup.
        rootRecycler.layoutManager = GridLayoutManager(context, 3)
        // With no item animator, a newly submitted list doesn't animate its rows.
        rootRecycler.itemAnimator = null

        this.addView(container)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun setIgnoreAttrClick(ignoreAttrClick: Boolean) {
        ignoreAttrClicks = ignoreAttrClick
    }

    fun setIgnoreAttrClicks(ignoreAttrClicks: Boolean) {
        this.ignoreAttrClicks = ignoreAttrClicks
    }

    fun setRichEllipsize(richEllipsize: Boolean) {
        this.richEllipsize = richEllipsize
    }

    fun setIgnoreMovementMethod(ignoreMovementMethod: Boolean) {
        this.ignoreMovementMethod = ignoreMovementMethod
    }

    fun setBlockKitMode(mode: Boolean) {
    }

    fun setQuote(quote: View) {
    }

    fun setQuoteLay(quoteLay: RelativeLayout) {
    }

    fun setParentWidth(width: Int) {
        this.parentWidth = width
    }

    fun setMsgState(msgState: Int) {
        this.msgState = msgState
    }

    fun setQuoteMode(mode: Boolean) {
    }

    companion object {
        /**
         * Indexed by list indent, so only indents 0 to 4 work; a larger indent throws here or in
         * the counters array, and renderBlocks falls back to plain text.
         */
        private val BULLET_SYMBOLS = arrayOf("\u25cf", "\u25cb", "\u25a0", "\u25cf", "\u25cb")

        /**
         * Formats a list counter n in a style taken from the indent level: 0 and 3 give decimal, 1
         * and 4 give lower-case letters, 2 gives lower-case roman numerals, and any other style
         * gives an empty string.
         */
        fun toRomanOrAlpha(n: Int, style: Int): String {
            var num = n
            var string = ""
            // Kept in descending order so the greedy roman loop takes the largest value first.
            val nums = mapOf(
                1000 to "m",
                900 to "cm",
                500 to "d",
                400 to "cd",
                100 to "c",
                90 to "xc",
                50 to "l",
                40 to "xl",
                10 to "x",
                9 to "ix",
                5 to "v",
                4 to "iv",
                1 to "i"
            )
            when (style) {
                4, 1 -> {
                    while (num != 0) {
                        // Builds letters from the lowest digit up and reverses them afterwards.
                        // For n from 1 to 26 there is one step giving a to z, e.g. 3 gives 'a' + 3
                        // - 1 = 'c'; n of 0 gives an empty string.
                        val char = 'a' + num % 27 - if (string.isBlank() && num >= 27) 0 else 1
                        string += char
                        num /= 27
                    }
                    string = StringBuilder(string).reverse().toString()
                }

                2 -> {
                    // filterKeys keeps the map's insertion order. For 14 it keeps 10, 9, 5, 4 and
                    // 1; it takes x leaving 4, skips 9 and 5, then takes iv, giving xiv.
                    val toProcess = nums.filterKeys { num >= it }
                    for ((k, v) in toProcess) {
                        while (num >= k) {
                            num -= k
                            string += v
                        }
                    }
                }

                3 -> string = num.toString()
                0 -> string = num.toString()
            }
            return string
        }

        fun toPlainText(arr: JsonArray): CharSequence {
            val sb = StringBuilder()
            for (ele in arr) {
                val eleObj = ele.asJsonObject
                val textString = eleObj.getString("content", "")
                val textType = eleObj.getString("type", "")
                var text = when (textType) {
                    "rt_mention" -> {
                        val id = eleObj.getString("user_id", "")
                        // For premium companies, a user id that is not cached and is not a group
                        // keyword starts a background fetch that posts a page refresh; the mention
                        // text is returned at once without waiting for it.
                        if (Company.isPremium() && AccountUserViewModel.userHashMap[id] == null && !listOf("nowchannel", "channel", "task", "project").contains(id)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                getAccountUserViewModel().getUserDataById(id, { getAccountUserViewModel().notiPageRefresh.postValue(true) })
                            }
                        }
                        "<@$id>"
                    }

                    "rt_link" -> if (!eleObj["content"].isJsonNull) "$markStartChar" + "L" + eleObj.getString("url", "") + markStartChar + textString + markEndChar else ""
                    "rt_emoji" -> eleObj.getString("name", "")
                    "rt_text" -> {
                        textString
                    }
                    else -> textString
                }
                // Styles wrap in the order code, bold, italic, strike, so strike ends up
                // outermost. For example, bold italic x becomes start, I, start, B, x, end, end.
                if (eleObj.has("styles")) {
                    val styles = eleObj["styles"].asJsonObject
                    if (styles.getBooleanOr("code", false)) text = "$markStartChar" + "C" + text + markEndChar
                    if (styles.getBooleanOr("bold", false)) text = "$markStartChar" + "B" + text + markEndChar
                    if (styles.getBooleanOr("italic", false)) text = "$markStartChar" + "I" + text + markEndChar
                    if (styles.getBooleanOr("strike", false)) text = "$markStartChar" + "S" + text + markEndChar
                }
                // A left-to-right mark is put before each newline in the element's text.
                sb.append(text.replace("\n", "\u200e\n"))
            }
            return sb
        }
    }

    /**
     * Builds RichBlock items from blockText and shows them. It first undoes the background,
     * padding and layout suppression left by the previous call, so it can run again on the same
     * view.
     */
    fun renderBlocks(
        blockText: String,
        previewMode: Boolean = false,
        keyword: String? = null,
        msgState: Int = 3,
        viewWidth: Int = 0
    ) {
        rootRecycler.suppressLayout(false)
        // Starts at msgState; a section holding the system code sets it to 2 for that block and
        // every block after it.
        var mState = msgState
        // Blank text hides the view, but the rest of the render still runs.
        visibility = if (blockText.isBlank()) View.GONE else View.VISIBLE
        val blocks = ArrayList<RichBlock>()
        try {
            // Cleared here so that only the styling this body asks for through
            // applyStyleBackground remains.
            rootLayout.setBackgroundResource(0)
            rootLayout.setPadding(0, 0, 0, 0)
            val parsed = JsonParser.parseString(blockText)
            val imgIds = ArrayList<String>()
            // Filled by collectImageAssets from the whole blockText; the one list built here goes
            // into the bundle of every rt_image block.
            collectImageAssets(imgIds, blockText)
            // The body may arrive as a JSON string that contains JSON; it is unwrapped once before
            // being read as an object.
            val bodyBlocks: JsonObject = if (parsed.isJsonPrimitive && parsed.asJsonPrimitive.isString) {
                JsonParser.parseString(parsed.asJsonPrimitive.asString).asJsonObject
            } else {
                parsed.asJsonObject
            }
            val getType = bodyBlocks.getString("type", "")
            // In preview mode a block-kit body collapses into one section showing a fixed string
            // resource instead of its elements.
            if (getType == "blocks" && previewMode) {
                blocks.add(RichBlock("rt_section", context.getString(2132020297), level = mState))
            } else {
                val arrays = bodyBlocks.get("elements").asJsonArray
                for ((idx, data) in arrays.withIndex()) {
                    var quote = false
                    var quoteColor: String? = null
                    // A blockquote style marks the block as quoted; a blank color becomes null.
                    if (data.asJsonObject.has("style")) {
                        val style = data.asJsonObject.getAsJsonObject("style")
                        if (style.getString("type") == "blockquote") {
                            quoteColor = style.getString("color", "")
                            if (quoteColor.isBlank()) quoteColor = null
                            quote = true
                        }
                    }
                    val type = data.asJsonObject.getString("type")
                    when (type) {
                        "rt_section", "rt_blockquote" -> {
                            var isSystemCode = false
                            // Errors while scanning for the system code are ignored, so the
                            // section still renders with the current level.
                            try {
                                val forSystem = data.asJsonObject.get("elements").asJsonArray
                                for (sub1 in forSystem) {
                                    isSystemCode = hasMatchingCode(sub1, arrayOf("dm.system.S019"))
                                    if (isSystemCode) break
                                }
                            } catch (e: Exception) {
                            }
                            if (isSystemCode) mState = 2
                            val text = toPlainText(data.asJsonObject.get("elements").asJsonArray)
                            blocks.add(RichBlock(type, text, level = mState))
                        }

                        "rt_ordered_list", "rt_bullet_list" -> {
                            // One counter for each indent level from 0 to 4.
                            val counters = IntArray(5) { 0 }
                            var lastIndent = 0
                            val elements = data.asJsonObject.get("elements").asJsonArray
                            for (element in elements) {
                                val indent = element.asJsonObject.getInt("indent", 0)
                                // The counter is increased before deeper levels are reset, and
                                // items without elements still count. Indents 0, 1, 1, 0, 1 give
                                // 1., a., b., 2., a., because going back to indent 0 sets the
                                // deeper counters to zero.
                                counters[indent]++
                                if (lastIndent > indent) {
                                    counters.indices.forEach { i -> if (i > indent) counters[i] = 0 }
                                }
                                val num = if (type == "rt_ordered_list") {
                                    toRomanOrAlpha(counters[indent], indent) + "."
                                } else {
                                    BULLET_SYMBOLS[indent]
                                }
                                if (element.asJsonObject.get("elements") != null) {
                                    val text = toPlainText(element.asJsonObject.get("elements").asJsonArray)
                                    blocks.add(RichBlock(type, text, num, indent, mState))
                                }
                                lastIndent = indent
                            }
                        }

                        "rt_code_block" -> {
                            // The content of each element becomes one line of the code block.
                            val text = data.asJsonObject.get("elements").asJsonArray.joinToString("\n") {
                                it.asJsonObject.getString("content", "")
                            }
                            blocks.add(RichBlock(type, text, level = mState))
                        }

                        "rt_table" -> {
                            // Table cells stay as raw JSON text; the column widths from colgroups
                            // go into the bundle as integers.
                            val text = data.asJsonObject.getAsJsonArray("elements").toString()
                            val richBlock = RichBlock(type, text, level = mState)
                            val cols = data.asJsonObject.getAsJsonArray("colgroups")
                            richBlock.bundle.putIntegerArrayList("rich_table_cols", ArrayList(cols.map { it.asInt }))
                            blocks.add(richBlock)
                        }

                        "rt_image" -> {
                            val text = data.asJsonObject.getString("asset_id", "")
                            val richBlock = RichBlock(type, text, level = mState)
                            richBlock.bundle.putInt("rich_view_width", viewWidth)
                            // When a field is missing, the defaults are a viewport of 80 and an
                            // image size of 1 by 1.
                            richBlock.bundle.putInt("rich_image_viewport", data.asJsonObject.getInt("viewport_width", 80))
                            richBlock.bundle.putInt("rich_image_width", data.asJsonObject.getInt("image_width", 1))
                            richBlock.bundle.putInt("rich_image_height", data.asJsonObject.getInt("image_height", 1))
                            richBlock.bundle.putStringArrayList("rich_image_assets", imgIds)
                            blocks.add(richBlock)
                        }

                        "section" -> {
                            var sectionType = type
                            // applyStyleBackground also changes rootLayout; a system or template
                            // style takes priority over the quote type.
                            if (applyStyleBackground(idx, data)) {
                                sectionType = "system"
                            } else if (quote) {
                                sectionType = "section_quote"
                            }
                            val text = formatMessageText(context, data.asJsonObject.get("text").asJsonObject)
                            // For section blocks the quote color is carried in the bullet field.
                            val richBlock = RichBlock(sectionType, text, level = mState, bullet = quoteColor)
                            val innerType = data.asJsonObject.get("text").asJsonObject.getString("type")
                            // The type of the inner text object is stored under block_type.
                            richBlock.bundle.putString("block_type", innerType)
                            blocks.add(richBlock)
                        }

                        "context" -> {
                            val sectionType = if (applyStyleBackground(idx, data)) "system" else type
                            for (element in data.asJsonObject.get("elements").asJsonArray) {
                                val eType = element.asJsonObject.getString("type")
                                if (eType == "image") {
                                    // Image elements become their own image rows carrying the URL;
                                    // other elements become text rows of the section type.
                                    val text = element.asJsonObject.getString("image_url")
                                    blocks.add(RichBlock(eType, text, level = mState))
                                } else {
                                    val text = formatMessageText(context, element.asJsonObject.get("text").asJsonObject)
                                    blocks.add(RichBlock(sectionType, text, level = mState))
                                }
                            }
                        }

                        "action" -> {
                            // Called only for its effect on rootLayout; buttons never take the
                            // system type.
                            applyStyleBackground(idx, data)
                            val forbutton = data.asJsonObject.get("elements").asJsonArray
                            for (element in forbutton) {
                                val ctxType = element.asJsonObject["type"].asString
                                if (ctxType == "button") {
                                    val text = formatMessageText(context, element.asJsonObject.get("text").asJsonObject)
                                    val richBlock = RichBlock(ctxType, text, level = mState)
                                    // Button identifiers are taken from the body's top-level
                                    // blocks_info, from this block's block_id, and from the
                                    // element's own fields.
                                    val blocksInfo = bodyBlocks.getAsJsonObject("blocks_info")
                                    richBlock.bundle.putString("block_app_id", blocksInfo.getString("apps_id"))
                                    richBlock.bundle.putString("block_app_refer", blocksInfo.getString("refer"))
                                    richBlock.bundle.putString("block_app_refer_id", blocksInfo.getString("refer_id"))
                                    richBlock.bundle.putString("block_app_block_id", data.asJsonObject.getString("block_id"))
                                    richBlock.bundle.putString("block_action_role", element.asJsonObject.getString("role"))
                                    richBlock.bundle.putString("block_action_value", element.asJsonObject.getString("value"))
                                    richBlock.bundle.putString("block_action_style", element.asJsonObject.getString("style"))
                                    richBlock.bundle.putString("block_action_id", element.asJsonObject.getString("action_id"))
                                    blocks.add(richBlock)
                                } else {
                                    val text = formatMessageText(context, element.asJsonObject.get("text").asJsonObject)
                                    // Action elements that are not buttons render as plain section
                                    // rows.
                                    blocks.add(RichBlock("section", text, level = mState))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            // Any failure drops the blocks built so far and shows the whole text, through
            // richTextToPlainText, as one section.
            blocks.clear()
            val text = richTextToPlainText(context, blockText)
            blocks.add(RichBlock("rt_section", text, level = mState))
        }
        // A new adapter is made on each call, so flags and keywords set since the last render take
        // effect.
        rootRecycler.adapter = RichTextAdapter(ignoreAttrClicks, ignoreMovementMethod, keyword, this.keyword, richTextViewHolderBindListener)
        (rootRecycler.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // sub_button blocks take one of the three spans, so up to three share a row; every
            // other block fills the whole row.
            override fun getSpanSize(position: Int): Int =
                if (blocks[position].bundle.getString("block_action_style", "") == "sub_button") 1 else 3
        }

        // Registered again on each render, so the click uses this call's arguments.
        moreView.onViewClick {
            if (moreButtonClickListener != null) {
                moreButtonClickListener!!.onRefreshRequested()
            } else {
                // Without a listener, the click switches between the full view and a five-line
                // budget.
                maxLines = if (maxLines == 0) 5 else 0
                // This call passes on the same keyword, msgState and viewWidth.
                renderBlocks(blockText, previewMode, keyword, msgState, viewWidth)
            }
        }

        // Blocks are added while the running line estimate stays under maxLines. The first block
        // that reaches the budget is added with a line limit, and the loop stops.
        if (maxLines != 0) {
            val all = ArrayList<RichBlock>()
            var progressLines = 0
            // The width left after subtracting ancestor padding and margins computed by
            // computeIndent.
            val width = parentWidth - computeIndent(this, 0)
            for (voBlock in blocks) {
                val richText = RichSectionTextView(context)
                val lineCnt = voBlock.text!!.split("\n")
                var zLine = 0
                // Only source lines wider than width add wrapped lines, each adding ceil(lineWidth
                // / width).
                for (line in lineCnt) {
                    val lineWidth = richText.paint.measureText(line)
                    if (lineWidth > width.toFloat()) {
                        zLine += ceil(lineWidth / width.toFloat()).toInt()
                    }
                }
                zLine = maxOf(1, zLine)
                // The estimate is the wrapped lines, at least 1, plus one for each newline.
                // Example: with maxLines 5 and 2 lines used, a single line measuring 250 at width
                // 100 adds ceil(2.5) = 3, giving 5. That is not under 5, so the block is cut to 5
                // - 2 = 3 lines.
                val progress = (zLine + lineCnt.size - 1) + progressLines
                if (progress < maxLines) {
                    all.add(voBlock)
                    progressLines = progress
                    moreShown = false
                    moreView.visibility = View.GONE
                } else {
                    // Hints for the adapter: the lines left, the width, the ellipsize flag, and
                    // whether blocks after this one were dropped.
                    voBlock.bundle.putInt("rich_line_size", (maxLines - progressLines))
                    voBlock.bundle.putInt("rich_view_width", width)
                    voBlock.bundle.putBoolean("rich_ellipsize_end", richEllipsize)
                    voBlock.bundle.putBoolean("rich_next_obj", blocks.size - 1 > blocks.indexOf(voBlock))
                    all.add(voBlock)
                    // moreShown keeps this value after the cut, and the next untruncated render
                    // reads it.
                    moreShown = richShowMore
                    moreView.visibility = if (richShowMore) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    moreView.requestLayout()
                    break
                }
            }
            // Submitting the list and freezing layout happen on the UI thread; the
            // suppressLayout(false) at the start of renderBlocks undoes the freeze.
            context.runOnUiThread {
                (rootRecycler.adapter as RichTextAdapter?)?.submitList(all)
                rootRecycler.suppressLayout(true)
            }
        } else {
            context.runOnUiThread {
                // The label text changes only if the previous truncated render showed the label;
                // its visibility stays as that render set it.
                if (richShowMore && moreShown) moreView.setText(R.string.string_read_more)
                (rootRecycler.adapter as RichTextAdapter).submitList(blocks)
                rootRecycler.suppressLayout(true)
            }
        }
    }

    // Sums twice the left padding and left margin of each parent up the hierarchy
    private fun computeIndent(view: View, indent: Int): Int {
        var result = indent
        // Recursion ends when a parent is null or not a View, as at the top of the hierarchy: the
        // cast throws, the exception is ignored, and the indent passed in is returned.
        try {
            val parentPadding = (view.parent as View).paddingLeft * 2
            val margin = ((view.parent as View).layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            result = margin * 2 + parentPadding
            result += computeIndent(view.parent as View, result)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Returns true for system or template blocks and clears rootLayout styling. Otherwise only the
     * first element (idx 0) gives rootLayout a rounded gray background and middle padding; later
     * elements leave it unchanged.
     */
    private fun applyStyleBackground(idx: Int, sub: JsonElement): Boolean {
        val isSave = hasMatchingType(sub, arrayOf("system", "template"))
        if (isSave) {
            rootLayout.setBackgroundResource(0)
            rootLayout.setPadding(0, 0, 0, 0)
        } else if (idx == 0) {
            rootLayout.setBackgroundResource(R.drawable.round_field_gray_lgth)
            val padding = resources.getDimensionPixelSize(R.dimen.base_margin_middle)
            rootLayout.setPadding(padding, padding, padding, padding)
        }
        return isSave
    }

    /**
     * One row for RichTextAdapter. type chooses the kind of row, num holds the list marker and
     * level the message state. bundle carries extras for each type under string keys such as
     * rich_image_width or block_action_id.
     */
    class RichBlock(
        val type: String?,
        val text: CharSequence?,
        val num: String = "",
        val indent: Int = 0,
        val level: Int = 3,
        val bullet: String? = null
    ) {
        val bundle = Bundle()

        /**
         * The same test the span lookup uses to give a button a single span.
         */
        val isSubButton: Boolean get() = bundle.getString("block_action_style") == "sub_button"
    }
}
