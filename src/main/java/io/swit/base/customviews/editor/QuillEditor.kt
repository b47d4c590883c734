/*
 * Embeds the Quill rich text editor in a WebView and bridges it to native Android code in both
 * directions. Native calls become JavaScript strings that exec posts to evaluateJavascript, and
 * script events arrive through the WebAppInterface bridge named "Android". The bridge switches to
 * the main thread before it updates shared state (sourceText, selectedText, mentionText) and
 * notifies the registered listener lists. setControllers wires the toolbar ImageViews to format
 * commands and registers a format listener that retints and enables buttons from each FormatSet.
 * Touch, IME keys and a sliding panel's peek height are adjusted from the editor's size mode and
 * its line count.
 */
package io.swit.base.customviews.editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.net.http.SslError
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import bottomsheet.SheetState
import com.google.gson.Gson
import app.database.converter.TypeTokens
import app.dialog.UiHelper
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.editor.QuillUtil.getJavascriptArgs
import io.swit.base.customviews.editor.data.FormatSet
import io.swit.base.customviews.editor.data.ParseJSResultCallback
import io.swit.base.customviews.editor.data.QuillFormat
import io.swit.base.customviews.editor.listener.EmptyBackspaceListener
import io.swit.base.customviews.editor.listener.FormatChangeListener
import io.swit.base.customviews.editor.listener.LinkClickListener
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.customviews.editor.listener.SelectionChangeListener
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import link.LinkOpener
import app.mention.MentionEventListener
import app.mention.MentionNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import app.ui.actions.AlertDialogBuilder
import app.ui.actions.ColorStateHelper
import app.utils.InputRules
import app.utils.dpToPx
import app.utils.onClick

/**
 * WebView that hosts the Quill rich text editor
 */
class QuillEditor : WebView {

    /**
     * The night variant of the asset page is chosen once, from dark mode at construction;
     * setQuillEditor later appends the placeholder query to this value before loading it.
     */
    private var SETUP_HTML = "file:///android_asset/editor/editor${if (UiHelper.isDarkMode(context)) "_night" else ""}.html"
    private val BASE_SOURCE = "api"
    /**
     * Number of editor lines that make up the default panel or max editor height; the pixel value
     * is this count times the line height the script reports.
     */
    private val REFRESH_PANEL_LINES = 5

    // Listener
    private val selectionChangeListenerList: MutableList<SelectionChangeListener> = arrayListOf()
    /**
     * Listeners called from EditorWebViewClient.onPageFinished; setQuillEditor adds its own size
     * listeners here before the first load.
     */
    private val onLoadListenerList: MutableList<PageLoadListener> = arrayListOf()
    internal val textChangeListenerList: MutableList<TextChangeListener> = arrayListOf()
    internal val formatChangeListenerList: MutableList<FormatChangeListener> = arrayListOf()
    private val commandTypeListenerList: MutableList<MentionEventListener> = arrayListOf()
    internal val emptyBackspaceListenerList: MutableList<EmptyBackspaceListener> = arrayListOf()

    // Status variable
    var isEditing = false
    private var initialized = false
    internal var sourceText = ""
    var selectedText = ""
        internal set
    private var mentionText = ""
    private var placeholder = ""
    private var index = 0
    private var selectionLength = 0
    /**
     * Current on/off state of each toggle format, so that a toolbar click sends the inverse value;
     * resetButtons and the format listener keep it in sync with the script's FormatSet.
     */
    private var formatStatus: MutableMap<QuillFormat, Boolean> = mutableMapOf(
        QuillFormat.BOLD to false,
        QuillFormat.ITALIC to false,
        QuillFormat.STRIKE to false,
        QuillFormat.CODE to false,
        QuillFormat.BLOCKQUOTE to false,
        QuillFormat.CODE_BLOCK to false
    )
    /**
     * Holds "ordered" or "bullet" while a list is active, and the string "false" otherwise; list
     * buttons and indent visibility compare against these strings.
     */
    private var listFormatStatus = false.toString()
    private val ORDER_LIST = "ordered"
    private val BULLET_LIST = "bullet"
    private var isWrapHeight = false
    private var isFullSize = false

    // Mention data
    data class RichMentionData(val name: String, val type: String)

    // Layout toolbar component
    private var slidingPanel: EditorSlidingUpPanelLayout? = null
    private var popupWindow: PopupWindow? = null
    var mention: ImageView? = null
    var bold: ImageView? = null
    var italic: ImageView? = null
    var strike: ImageView? = null
    var code: ImageView? = null
    var link: ImageView? = null
    var quote: ImageView? = null
    var codeBlock: ImageView? = null
    var bullet: ImageView? = null
    var order: ImageView? = null
    var indentUp: ImageView? = null
    var indentDown: ImageView? = null
    var sendBtn: ImageButton? = null
    var edtBtn: ImageButton? = null

    // Layout toolbar component color

    lateinit var bgTintList: ColorStateList
    private val bgOnResource = R.drawable.bg_quill_menu_button_active
    var bgOffResource = 0

    // Scroll stuff
    var scrollLine = 0

    /**
     * Last text reported to the internal TextChangeListener registered in setQuillEditor.
     */
    internal var lastText = ""


    inner class WebAppInterface(internal val context: Context) :
        SelectionChangeListener, TextChangeListener, MentionEventListener, LinkClickListener, EmptyBackspaceListener {

        /**
         * Relays the script's selection change to every selection listener. After each listener
         * call it asks the script for the current format, and that result goes to all format
         * listeners, which refreshes the toolbar tint.
         */
        @JavascriptInterface
        override fun onSelectionChange(oldIndex: Int, oldLength: Int, newIndex: Int, newLength: Int, oldSource: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                selectionChangeListenerList.forEach {
                    it.onSelectionChange(oldIndex, oldLength, newIndex, newLength, oldSource)
                    getFormat { formatSet ->
                        formatChangeListenerList.forEach { listener -> listener.onFormatChange(formatSet) }
                    }
                }
            }
        }

        /**
         * Stores the selected text reported by the script; the link button reads it as the default
         * anchor when selectionLength is above zero.
         */
        @JavascriptInterface
        override fun onSelectedTextChange(source: String) = CoroutineScope(Dispatchers.Main).launch {
            selectedText = source
        }.let {
            Unit
        }

        /**
         * sourceText is assigned before the listeners run, so a listener calling getText already
         * sees the new value.
         */
        @JavascriptInterface
        override fun onTextChange(source: String) = CoroutineScope(Dispatchers.Main).launch {
            sourceText = source
            textChangeListenerList.forEach { it.onTextChange(source) }
        }.let {
            Unit
        }

        @JavascriptInterface
        override fun onCommandEnd() = CoroutineScope(Dispatchers.Main).launch {
            commandTypeListenerList.forEach { it.onCommandEnd() }
        }.let {
            Unit
        }

        @JavascriptInterface
        override fun onCommandTyping(text: String) = CoroutineScope(Dispatchers.Main).launch {
            commandTypeListenerList.forEach { it.onCommandTyping(text) }
        }.let {
            Unit
        }

        /**
         * Saves the mention query for addMention, and tells each command listener that mention
         * typing started and command typing ended.
         */
        @JavascriptInterface
        override fun onMentionTyping(text: String) = CoroutineScope(Dispatchers.Main).launch {
            this@QuillEditor.mentionText = text
            commandTypeListenerList.forEach {
                it.onMentionTyping(text)
                it.onCommandEnd()
            }
        }.let {
            Unit
        }

        /**
         * Clearing mentionText makes a later addMention pass a length of 1.
         */
        @JavascriptInterface
        override fun onMentionEnd() = CoroutineScope(Dispatchers.Main).launch {
            this@QuillEditor.mentionText = ""
            commandTypeListenerList.forEach { it.onMentionEnd() }
        }.let {
            Unit
        }

        @JavascriptInterface
        override fun onEmptyBackspace() = CoroutineScope(Dispatchers.Main).launch {
            emptyBackspaceListenerList.forEach { it.onEmptyBackspace() }
        }.let {
            Unit
        }

        /**
         * Decodes the script's JSON format description into a FormatSet with Gson and hands it to
         * all format listeners.
         */
        @JavascriptInterface
        fun onFormatChange(source: String) = CoroutineScope(Dispatchers.Main).launch {
            val formatSet = Gson().fromJson(source, FormatSet::class.java)
            formatChangeListenerList.forEach { it.onFormatChange(formatSet) }
        }.let {
            Unit
        }

        /**
         * The type value is passed on as the cursor position, and keepOpen is true, so confirming
         * the dialog calls updateLink rather than setLink.
         */
        @JavascriptInterface
        override fun onLinkClick(type: Int, altText: String, url: String) {
            LinkOpener.open(context) {
                showLinkBottomSheet(altText, url, type, true)
            }
        }

    }

    /**
     * Handles page lifecycle events for the editor page.
     */
    inner class EditorWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // initialized becomes true only when the finished URL matches SETUP_HTML, including
            // its placeholder query, ignoring case; the page-load listeners run on every finished
            // page regardless.
            initialized = url.equals(SETUP_HTML, ignoreCase = true)
            onLoadListenerList.forEach { it.onPageLoad() }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // An SSL error cancels that load instead of continuing it.
            handler?.cancel()
        }

        /**
         * Returning true reports the lost render process as handled, so the app process is not
         * terminated by the WebView.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            return true
        }
    }


    //
    // Constructors
    //

    /**
     * Constructor used when creating dynamically
     * @param context required
     */
    constructor(context: Context) : super(context, null, android.R.attr.webViewStyle) {
        // No attributes are available here, so the placeholder stays at the string resource and
        // neither size listener is added.
        setQuillEditor(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, android.R.attr.webViewStyle) {
        setQuillEditor(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setQuillEditor(context, attrs)
    }

    /**
     * Enables or disables bold, italic, strike, code and link. Disabling greys out the four inline
     * buttons; enabling only makes them clickable again, because their tint is set by resetButtons
     * and the format listener. The link button is tinted in both directions.
     */
    private fun inlineStyleEnable(enable: Boolean) {
        val iconDisableColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_500))

        listOf(bold, italic, strike, code).forEach { button ->
            if (!enable) button?.imageTintList = iconDisableColor
            button?.isClickable = enable
        }

        link?.let { iv ->
            iv.imageTintList = ColorStateHelper.getTintList(iv, if (enable) R.color.grey_900 else R.color.grey_500)
            iv.isClickable = enable
        }
    }

    /**
     * Must be called after construction, since it reads bgTintList set in setQuillEditor. Each
     * call adds another format listener, so calling it twice makes both listeners update the
     * buttons.
     */
    fun setControllers(
        mention: ImageView,
        bold: ImageView,
        italic: ImageView,
        strike: ImageView,
        code: ImageView,
        link: ImageView,
        quote: ImageView,
        codeBlock: ImageView,
        bullet: ImageView,
        order: ImageView,
        indentUp: ImageView,
        indentDown: ImageView,
        sendBtn: ImageButton? = null,
        edtBtn: ImageButton? = null
    ) {
        this.mention = mention
        this.bold = bold
        this.italic = italic
        this.strike = strike
        this.code = code
        this.link = link
        this.quote = quote
        this.codeBlock = codeBlock
        this.bullet = bullet
        this.order = order
        this.indentUp = indentUp
        this.indentDown = indentDown
        this.sendBtn = sendBtn
        this.edtBtn = edtBtn

        // Mention
        mention.onClick {
            startMention()
        }

        // Inline format
        // Simple toggle insertion just for inline
        bold.onClick {
            // Sends the opposite of the stored state; a missing entry counts as false, so the
            // first click turns bold on.
            format(QuillFormat.BOLD, !(formatStatus[QuillFormat.BOLD] ?: false))
        }

        italic.onClick {
            format(QuillFormat.ITALIC, !(formatStatus[QuillFormat.ITALIC] ?: false))
        }

        strike.onClick {
            format(QuillFormat.STRIKE, !(formatStatus[QuillFormat.STRIKE] ?: false))
        }

        code.onClick {
            format(QuillFormat.CODE, !(formatStatus[QuillFormat.CODE] ?: false))
        }

        link.onClick {
            showLinkBottomSheet(
                anchorText = if (this.selectionLength > 0) this.selectedText else ""
            )
        }

        quote.onClick {
            format(QuillFormat.BLOCKQUOTE, !(formatStatus[QuillFormat.BLOCKQUOTE] ?: false))
        }

        codeBlock.onClick {
            format(QuillFormat.CODE_BLOCK, !(formatStatus[QuillFormat.CODE_BLOCK] ?: false))
        }

        // If a bullet list is already active the value is false, which removes the list; otherwise
        // the list becomes a bullet list, replacing an ordered list.
        bullet.onClick {
            format(
                QuillFormat.LIST,
                if (listFormatStatus != BULLET_LIST)
                    BULLET_LIST else false
            )
        }

        order.onClick {
            format(
                QuillFormat.LIST,
                if (listFormatStatus != ORDER_LIST)
                    ORDER_LIST else false
            )
        }

        // Indent values are sent as the relative strings "+1" and "-1".
        indentUp.onClick {
            format(QuillFormat.INDENT, "+1")
        }

        indentDown.onClick {
            format(QuillFormat.INDENT, "-1")
        }

        // Mention and the two indent buttons are left out of the background tint.
        listOf(
            bold,
            italic,
            strike,
            code,
            link,
            quote,
            codeBlock,
            bullet,
            order
        ).forEach {
            it.backgroundTintList = bgTintList
        }

        val formatToggleSet: Map<QuillFormat, ImageView> = mapOf(
            QuillFormat.BOLD to bold,
            QuillFormat.ITALIC to italic,
            QuillFormat.STRIKE to strike,
            QuillFormat.CODE to code,
            QuillFormat.BLOCKQUOTE to quote,
            QuillFormat.CODE_BLOCK to codeBlock
        )

        val listFormatToggleSet: Map<String, ImageView> = mapOf(
            BULLET_LIST to bullet,
            ORDER_LIST to order
        )

        // First resets every button to inactive, then marks the formats present in the set as
        // active. Finally it disables inline styles inside a code block and updates the indent
        // buttons. This order matters: inlineStyleEnable runs last so its grey tint overrides any
        // active highlight while in a code block.
        addFormatChangeListener(object : FormatChangeListener {
            override fun onFormatChange(formatSet: FormatSet) {
                resetButtons(formatToggleSet, listFormatToggleSet, formatSet, formatSet.getFormats())

                // Stays 0 unless the set carries an Int indent, which leaves indent-down disabled.
                var indentNum = 0
                formatSet.getFormats().forEach {
                    if (it == QuillFormat.LIST) {

                        // The list value is compared as a string, so only "bullet" or "ordered"
                        // find a button; any other value leaves listFormatStatus at "false".
                        val currentList = formatSet.getValue(it).toString()
                        listFormatToggleSet[currentList]?.let { activeButton ->
                            listFormatStatus = currentList
                            activeButton.imageTintList = ColorStateHelper.getTintList(this@QuillEditor, R.color.tree_poppy)
                        }
                    } else if (it == QuillFormat.INDENT) {
                        if (formatSet.getValue(it) is Int) indentNum = formatSet.getValue(it) as Int
                    } else {
                        formatToggleSet[it]?.let { activeButton ->
                            formatStatus[it] = true
                            activeButton.imageTintList = ColorStateHelper.getTintList(this@QuillEditor, R.color.tree_poppy)
                        }
                    }

                }

                inlineStyleEnable(!formatSet.getFormats().contains(QuillFormat.CODE_BLOCK))

                // Indent controls are shown only while the bold button is visible.
                setIndentButtons(indentUp, indentDown, indentNum, bold.visibility == VISIBLE)
            }
        })
    }

    // Reset all toggle buttons
    private fun resetButtons(
        formatToggleSet: Map<QuillFormat, ImageView?>,
        listFormatToggleSet: Map<String, ImageView?>,
        formatSet: FormatSet,
        formats: Collection<QuillFormat>
    ) {
        // Only formats absent from the current set are reset; present ones are set active by the
        // caller right after.
        formatToggleSet.forEach { toggle ->
            if (!formats.contains(toggle.key)) {
                formatStatus[toggle.key] = false
                toggle.value?.imageTintList = ColorStateHelper.getTintList(this@QuillEditor, R.color.grey_900)
            }
        }

        // Runs per list key, so with a bullet list active the "ordered" entry sets
        // listFormatStatus to "false" and greys the order button. The caller then restores
        // "bullet" from the FormatSet.
        listFormatToggleSet.forEach {
            if (formatSet.getValue(QuillFormat.LIST) != it.key) {
                listFormatStatus = false.toString()
                it.value?.imageTintList = ColorStateHelper.getTintList(this@QuillEditor, R.color.grey_900)
            }
        }
    }

    /**
     * Set indent button enable/disable
     *
     * @param indentUp up control button
     * @param indentDown down control button
     * @param indentNum indent index
     * @param isVisible visibility
     */
    fun setIndentButtons(indentUp: ImageView, indentDown: ImageView, indentNum: Int = 0, isVisible: Boolean) {
        // Indent buttons appear only while a list is active and the caller reports the toolbar as
        // visible.
        indentUp.visibility = if (listFormatStatus != false.toString() && isVisible) VISIBLE else GONE
        indentDown.visibility = if (listFormatStatus != false.toString() && isVisible) VISIBLE else GONE
        val iconEnableColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_900))
        val iconDisableColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_500))

        // Both buttons start enabled, then the two bounds below disable one side: at level 0
        // indent-down is off, and at level 4 or more indent-up is off, so for example level 2
        // leaves both usable.
        listOf(indentDown, indentUp).forEach { iv ->
            iv.imageTintList = iconEnableColor
            iv.isClickable = true
        }

        if (indentNum == 0) {
            indentDown.imageTintList = iconDisableColor
            indentDown.isClickable = false
        }
        if (indentNum >= 4) {
            indentUp.imageTintList = iconDisableColor
            indentUp.isClickable = false
        }
    }

    /**
     * Runs once from each constructor. It reads layout attributes, configures the WebView,
     * installs the clients and the "Android" bridge, loads the editor page with the placeholder in
     * the query, and registers internal listeners that track selection and last text.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setQuillEditor(context: Context, attrs: AttributeSet? = null) {
        bgTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_10))

        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // Sets the default placeholder first so a missing placeholderValue attribute falls back to
        // it.
        placeholder = placeholder.ifEmpty { context.getString(R.string.mob_enter_message) }

        lastText = ""

        if (attrs != null) {
            val typeParams = context.obtainStyledAttributes(attrs, R.styleable.QuillEditor)
            placeholder = typeParams.getString(R.styleable.QuillEditor_placeholderValue) ?: placeholder
            isFullSize = typeParams.getBoolean(R.styleable.QuillEditor_isFullSize, false)
            // The size listeners are registered before loadUrl, so they apply their height styles
            // when the page first finishes loading.
            if (isFullSize) addPageLoadListener(object : PageLoadListener {
                override fun onPageLoad() {
                    setFullHeight()
                }
            })
            isWrapHeight = typeParams.getBoolean(R.styleable.QuillEditor_isWrapHeight, false)
            if (isWrapHeight) addPageLoadListener(object : PageLoadListener {
                override fun onPageLoad() {
                    setWrapHeight()
                }
            })
            typeParams.recycle()
        }

        // WebView settings are skipped in the layout editor preview; remote debugging is enabled
        // only when the app is built debuggable.
        if (!isInEditMode) {
            setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                clearCache(true)
            }
        }
        // Any previously registered selection and text listeners are cleared before the internal
        // ones are added below.
        selectionChangeListenerList.clear()
        textChangeListenerList.clear()
        initialized = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webChromeClient = WebChromeClient()
        webViewClient = EditorWebViewClient()
        addJavascriptInterface(WebAppInterface(context), "Android")
        // The placeholder is appended to the URL as raw text; onPageFinished compares against this
        // full string.
        SETUP_HTML = SETUP_HTML + "?PLACEHOLDER=" + placeholder
        loadUrl(SETUP_HTML)

        // Selection callbacks always go through the main thread, so index and selectionLength are
        // read and written on one thread.
        addSelectionChangeListener(object : SelectionChangeListener {
            override fun onSelectionChange(oldIndex: Int, oldLength: Int, newIndex: Int, newLength: Int, oldSource: String?) {
                // Index and length are taken from the new* values reported by the script. The link
                // button uses selectionLength to decide whether to prefill the selected text.
                index = newIndex
                selectionLength = newLength
            }
        })
        addTextChangeListener(object : TextChangeListener {
            override fun onTextChange(source: String) {
                lastText = source
            }
            override fun onSelectedTextChange(source: String) {}
        })
    }

    /**
     * Opens the insert-link dialog. anchorText and linkUrl are copied into local vars so the
     * listener lambdas can capture them, and alertDialogBuilder is declared before it is assigned
     * so the init and dismiss listeners can refer to the builder itself.
     */
    internal fun showLinkBottomSheet(anchorText: String? = null, linkUrl: String? = null, cursorPos: Int = 0, keepOpen: Boolean = false) {
        var anchorText: String? = anchorText
        var linkUrl: String? = linkUrl
        var alertDialogBuilder: AlertDialogBuilder? = null
        alertDialogBuilder = AlertDialogBuilder(context).apply {
            setTitleRes(R.string.label_insert_link)
            // Prefills the URL field and enables the first option button only when both URL and
            // anchor are non-blank.
            setOnInitListener { textViews, _ ->
                textViews.firstOrNull()?.text = linkUrl
                alertDialogBuilder?.getOptionViews()?.firstOrNull()?.let { view ->
                    (view as? SwitButton)?.isEnabled = !linkUrl.isNullOrBlank() && !anchorText.isNullOrBlank()
                }
            }
            // Only the first entered value is used, trimmed. When the anchor is null or empty the
            // URL itself becomes the link text.
            setOnConfirmListener { values, _ ->
                values.firstOrNull()?.trim()?.let { href ->
                    val isEmail = Patterns.EMAIL_ADDRESS.matcher(href).matches()
                    val destUrl = if (!href.contains("http") && isEmail) "mailto:$href" else href
                    // keepOpen marks an existing link clicked in the editor, which is replaced at
                    // cursorPos; otherwise a new link is inserted.
                    if (keepOpen) {
                        updateLink(anchorText.takeUnless { it.isNullOrEmpty() } ?: href, destUrl, cursorPos)
                    } else {
                        setLink(anchorText.takeUnless { it.isNullOrEmpty() } ?: href, destUrl)
                    }
                }
            }
            (getOptionViews().firstOrNull() as SwitButton?)?.isEnabled = !linkUrl.isNullOrBlank() && !anchorText.isNullOrBlank()
            setOnDismissListener({
                alertDialogBuilder?.dismiss()
            })
            show()
        }
    }

    /**
     * Splits input around each regex match and keeps the matches as their own items. For "ab12cd"
     * with a digit pattern the result is ["ab", "12", "cd"].
     */
    private fun splitKeepDelims(input: String, regex: Regex, includeEmpty: Boolean = true): MutableList<String> {
        val parts = mutableListOf<String>()
        var lastIndex = 0

        regex.findAll(input).forEach { matchResult ->
            val nonMatchingText = input.substring(lastIndex, matchResult.range.first)
            // With includeEmpty true, text that starts with a match yields a leading "" item, and
            // two adjacent matches yield "" between them.
            if (nonMatchingText.isNotEmpty() || includeEmpty) parts.add(nonMatchingText)
            parts.add(matchResult.value)
            lastIndex = matchResult.range.last + 1
        }

        // A match at the very end leaves lastIndex equal to the length, so no trailing empty item
        // is added.
        if (lastIndex != input.length) parts.add(input.substring(lastIndex))

        return parts
    }

    //
    // Global function
    //

    fun addMention(name: String, id: String, type: String) {
        // Sends the typed mention query length plus one; for a query of "jo" the script receives
        // 3.
        exec("addMention(${getJavascriptArgs(name, id, mentionText.length + 1, type)});") {}
    }

    /**
     * Normalizes the input with optimizeRich and sends its mention table as JSON alongside it.
     * evaluateJavascript returns a JSON-encoded value, so the HTML string is decoded with Gson,
     * and a null or "null" result becomes "".
     */
    fun convertToHtml(rich: String, action: (html: String) -> Unit = {}) {
        val (newRich, mentionTable) = optimizeRich(rich)

        exec(
            "convertHTML(${getJavascriptArgs(newRich, TypeTokens.gson.toJson(mentionTable))});",
            ValueCallback<String> { html -> action.invoke(if (html == null || html == "null") "" else Gson().fromJson(html, String::class.java)) }
        )
    }

    /**
     * Deletes everything from position maxLength to the end of the document.
     */
    fun deleteAfterMaxLength(maxLength: Int) {
        exec("quill.deleteText($maxLength, quill.getLength())") { }
    }

    /**
     * The script's result is parsed into a JSONObject by ParseJSResultCallback before it reaches
     * resultCallback.
     */
    fun format(format: QuillFormat, value: Any, resultCallback: (JSONObject) -> Unit = {}) {
        exec("format(${getJavascriptArgs(format, value)});", ParseJSResultCallback(resultCallback, JSONObject::class.java))
    }

    fun getFormat(resultCallback: (FormatSet) -> Unit = {}) {
        exec("quill.getFormat();", ParseJSResultCallback(resultCallback, FormatSet::class.java))
    }

    /**
     * Only emoji names whose cmpID is not "LOCAL" are passed to the script. A null or "null"
     * result becomes "", and any other result is passed through undecoded.
     */
    fun getRichText(action: (String) -> Unit) {
        exec("getRto(${getJavascriptArgs(EmojiViewModel.emojiHashMap.values.filter { it.cmpID != "LOCAL" }.map { it.name })});",
            ValueCallback<String> { richText -> action.invoke(if (richText == null || richText == "null") "" else richText) })
    }

    /**
     * Returns the text last reported by the bridge's onTextChange, not a fresh read from the
     * script.
     */
    fun getText() = sourceText

    /**
     * Sets both flags, so touch interception stays disabled and getPanelHeight returns the screen
     * height. The editor root is capped at five lines: a line height of 21 gives 105px for both
     * max-height and height. The action runs after the style is applied.
     */
    fun setMaxWrapHeight(action: (() -> Unit)? = null) {
        isWrapHeight = true
        isFullSize = true
        getLineHeight {
            post {
                val maxHeight = (it * REFRESH_PANEL_LINES)
                exec("quill.root.setAttribute('style', 'max-height: ${maxHeight}px !important; height: ${maxHeight}px !important;')") {
                    action?.invoke()
                }
            }
        }
    }

    /**
     * Lets the root grow with its content; with isFullSize false, parents may intercept touches
     * again.
     */
    fun setWrapHeight() {
        isWrapHeight = true
        isFullSize = false
        exec("quill.root.setAttribute('style', 'max-height: none !important; height: none !important;')") { }
    }

    /**
     * Fills the container height and sets the full-size flag used by touch handling and
     * getPanelHeight.
     */
    fun setFullHeight() {
        isWrapHeight = false
        isFullSize = true
        exec("quill.root.setAttribute('style', 'max-height: none !important; height: 100% !important;')") { }
    }

    fun setHint(hint: String) {
        placeholder = hint
        exec("setPlaceholder(${getJavascriptArgs(placeholder)});") { }
    }

    fun setLink(linkAnchor: String, linkUrl: String) {
        exec("setLink(${getJavascriptArgs(linkAnchor, linkUrl)});") { }
    }

    /**
     * Normalizes the input with optimizeRich and sends it with the mention table; forceUpdate adds
     * a third true argument. If the call does not return the string "true", the same script is run
     * again, right away when the document is complete, otherwise on the window load event.
     */
    fun setRich(rich: String, forceUpdate: Boolean = false) {
        val (newRich, mentionTable) = optimizeRich(rich)

        val script = if (forceUpdate) "setRich(${getJavascriptArgs(newRich, TypeTokens.gson.toJson(mentionTable), true)});"
        else "setRich(${getJavascriptArgs(newRich, TypeTokens.gson.toJson(mentionTable))});"
        exec(script) { result ->
            if (result != "true") exec(
                """
                    if (document.readyState === 'complete') { 
                        $script 
                    } else { 
                        window.addEventListener('load', function() { 
                            $script 
                        }) 
                    }
                    """.trimIndent()
            ) { }
        }
    }

    fun addCommandTypeListener(commandTypeListener: MentionEventListener) {
        commandTypeListenerList.add(commandTypeListener)
    }

    fun addEmoji(key: String, url: String) {
        exec("addEmoji(${getJavascriptArgs(key, url)});") { }
    }

    fun addEmptyBackspaceListener(emptyBackspaceListener: EmptyBackspaceListener) {
        emptyBackspaceListenerList.add(emptyBackspaceListener)
    }

    fun addFormatChangeListener(formatChangeListener: FormatChangeListener) {
        formatChangeListenerList.add(formatChangeListener)
    }

    fun addPageLoadListener(pageLoadListener: PageLoadListener) {
        onLoadListenerList.add(pageLoadListener)
    }

    fun addSelectionChangeListener(selectionChangeListener: SelectionChangeListener) {
        selectionChangeListenerList.add(selectionChangeListener)
    }

    fun addTextChangeListener(textChangeListener: TextChangeListener) {
        textChangeListenerList.add(textChangeListener)
    }

    fun clear(silent: Boolean = true) {
        exec("clearQuill(${silent});") { }
    }

    /**
     * Every script runs through here. post puts evaluateJavascript on the view's UI queue, so
     * calls from any thread run in order after pending UI work, and callbacks arrive later, not
     * during this call.
     */
    fun exec(trigger: String, callback: ValueCallback<String>?) {
        post {
            evaluateJavascript(trigger, callback)
        }
    }

    /**
     * Uses 21 as the line height when the result cannot be parsed as an Int.
     */
    fun getLineHeight(action: (Int) -> Unit) {
        exec("getLineHeight();", ValueCallback<String> { h -> action.invoke(try {
            h.toInt()
        } catch (e: Exception) { 21 }) })
    }

    /**
     * Uses 0 lines when the result cannot be parsed as an Int.
     */
    fun getLines(action: (Int) -> Unit) {
        exec("getLines();", ValueCallback<String> { h -> action.invoke(try {
            h.toInt()
        } catch (e: Exception) { 0 }) })
    }

    /**
     * In full-size mode the result is the display height in pixels; otherwise five line heights,
     * plus 32 when plus is true. A line height of 21 gives 105, or 137.
     */
    fun getPanelHeight(plus: Boolean = false, action: (Int) -> Unit) {
        getLineHeight {
            val h = (it * REFRESH_PANEL_LINES)
            val mh = if (plus) (h + 32) else h
            action.invoke(if (isFullSize) resources.displayMetrics.heightPixels else mh)
        }
    }
    /**
     * Converts the script's selection Y, truncated to an Int, with dpToPx, then adds this view's Y
     * position in the window. A null or non-numeric result counts as 0 before the offset is added.
     */
    fun getSelectionScreenY(callback: (y: Float) -> Unit) {
        exec("getSelectionY();", ValueCallback<String> { v ->
            val nv = v?.toDoubleOrNull()
            val y = if (v == null || nv == null) 0f else dpToPx(nv.toInt())
            callback.invoke(y + intArrayOf(0, 0).apply { getLocationInWindow(this) }[1])
        })
    }

    /**
     * Reads the line count, then on a later main-thread turn compares the computed panel height
     * with the panel's peek height. It adjusts the offset for small changes and records the line
     * count in scrollLine for the next call.
     */
    fun refreshPanelHeight(panel: EditorSlidingUpPanelLayout, plus: Boolean = false) {
        getLines { newLines ->
            postDelayed({
                getPanelHeight(plus) {
                    // Each new line since the last call subtracts 12. With a height of 105, peek
                    // 105, 3 lines and scrollLine 2, delta is -12.
                    val delta = it - panel.peekHeight - (newLines - scrollLine) * 12
                    Timber.v("kestrel refresh panel newLines: $newLines currentLines: $scrollLine offset: ${panel.offset}")
                    if (delta != 0) {
                        panel.setPeekHeight(it, plus)
                        // Continuing the example, delta -12 is under 50 in size, so the offset
                        // changes by -12 - 10 = -22; larger changes only reset the peek height.
                        if (abs(delta) < 50) panel.offset += delta - 10 * (newLines - scrollLine)
                    }
                    scrollLine = newLines
                }
            }, 0)
        }
    }

    fun refreshPanelHeightOnFocusChange(panel: EditorSlidingUpPanelLayout, hasNotFocus: Boolean) {
        getLines {
            getPanelHeight(hasNotFocus) {
                // With an offset of o the new offset is 2o - (250 - NAVI_BAR_HEIGHT).
                panel.offset -= (250 - EditorSlidingUpPanelLayout.NAVI_BAR_HEIGHT) - panel.offset
            }
        }
    }

    fun removeCommandTypeListener(commandTypeListener: MentionEventListener) {
        commandTypeListenerList.remove(commandTypeListener)
    }

    fun removeEmptyBackspaceListener(emptyBackspaceListener: EmptyBackspaceListener) {
        emptyBackspaceListenerList.remove(emptyBackspaceListener)
    }

    fun removeFormatChangeListener(formatChangeListener: FormatChangeListener) {
        formatChangeListenerList.remove(formatChangeListener)
    }

    fun removePageLoadListener(pageLoadListener: PageLoadListener) {
        onLoadListenerList.remove(pageLoadListener)
    }

    fun removeSelectionChangeListener(selectionChangeListener: SelectionChangeListener) {
        selectionChangeListenerList.remove(selectionChangeListener)
    }

    fun removeTextChangeListener(textChangeListener: TextChangeListener) {
        textChangeListenerList.remove(textChangeListener)
    }

    fun setPopupWindow(popupWindow: PopupWindow) {
        this.popupWindow = popupWindow
    }

    fun setSlidingPanel(slidingPanel: EditorSlidingUpPanelLayout) {
        this.slidingPanel = slidingPanel
    }

    fun startMention() {
        exec("startMention();"){}
    }

    fun updateLink(linkAnchor: String, linkUrl: String, startCursorPos: Int) {
        exec("updateLink(${getJavascriptArgs(linkAnchor, linkUrl, startCursorPos)});") { }
    }

    // Override
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Unless the editor is in wrap-height mode and not full size, parents are told not to
        // intercept, so the editor keeps its own scroll gestures.
        if (!isWrapHeight || isFullSize) requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasNestedScrollingParent()) requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-up events are handled; key-down and other actions go straight to the default
        // handling.
        if (event?.action != KeyEvent.ACTION_UP) return super.onKeyPreIme(keyCode, event)
        Timber.v("kestrel onKeyPreIme keyCode : $keyCode event: $event ${event?.isShiftPressed}")
        // With Shift held, Enter and Back fall through to default handling instead of the send and
        // back rules below.
        if (event?.isShiftPressed == true) return super.onKeyPreIme(keyCode, event)
        when (keyCode) {
            // Back first closes the popup, then collapses an expanded panel, and returns true in
            // those cases. Otherwise it clears focus and still lets the default handling run.
            KeyEvent.KEYCODE_BACK -> {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                    return true
                } else if (slidingPanel?.panelState == SheetState.EXPANDED && slidingPanel?.panelState != SheetState.HIDDEN) {
                    slidingPanel?.panelState = SheetState.COLLAPSED
                    return true
                } else {
                    clearFocus()
                }
            }
            // Enter clicks the send button, or the edit button while isEditing. A disabled button
            // returns false. After a click, or when the button is null, the event continues to the
            // default handling.
            KeyEvent.KEYCODE_ENTER -> {
                if (!isEditing) {
                    sendBtn?.let {
                        if (it.isEnabled) it.callOnClick() else return false
                    }
                } else {
                    edtBtn?.let {
                        if (it.isEnabled) it.callOnClick() else return false
                    }
                }

            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        outAttrs.imeOptions = 2130706431
        // Sets a multi-line plain text input with suggestions turned off for the keyboard.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        return connection
    }

    /**
     * The requested direction is replaced with FOCUS_DOWN, and the caret is then moved to the end
     * of the text as a user-sourced selection.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val result = super.requestFocus(FOCUS_DOWN, previouslyFocusedRect)
        exec("quill.setSelection(quill.getText().length, Quill.sources.USER);") {}
        return result
    }
    /**
     * Returns rich text in the "rich_text" JSON form and a table of display data for each matched
     * user id. Input that does not parse as JSON, or whose type is not "rich_text", is treated as
     * plain text and wrapped in a single section.
     */
    fun optimizeRich(rich: String): Pair<String, Map<String, RichMentionData>> {
        var newRich = rich
        // The thrown JSONException sends valid JSON of another type into the same wrapping path as
        // unparsable text.
        try { JSONObject(rich).run { if (optString("type") != "rich_text") throw JSONException("") } }
        catch (e: JSONException) {
            // Each pattern match becomes an rt_mention carrying group 1 as user_id, and each other
            // piece becomes rt_text. Text that starts with a mention, "M hi", gives "", M and "
            // hi", so the first element is an empty rt_text.
            JSONObject()
                .put("type", "rt_section")
                .put("elements", JSONArray().apply { splitKeepDelims(rich, InputRules.mentionPattern).forEach { item ->
                    if (InputRules.mentionPattern.containsMatchIn(item)) put(JSONObject().put("type", "rt_mention").put("user_id", InputRules.mentionPattern.find(item)?.groupValues?.get(1) ?: ""))
                    else put(JSONObject().put("type", "rt_text").put("content", item))
                } })
                .also {
                    newRich = JSONObject().put("type", "rich_text").put("elements", JSONArray().put(it)).toString()
                }
        }
        // Keys are user ids; a repeated id overwrites its entry with the same values.
        val table = mutableMapOf<String, RichMentionData>()
        val currentUserID = User.getCurrentUserID()

        // The whole match, group 0, is used as the id.
        InputRules.userIdPattern.findAll(newRich).forEach { id ->
            id.groupValues.firstOrNull()?.let { uid ->
                val user = AccountUserViewModel.findUser(uid)
                // Keywords take their label from keywords at the same index; a guest viewing a
                // user of type 5 sees the anonymous name, and everyone else sees userName.
                val name = if (MentionNode.keywordList.contains(uid)) MentionNode.keywords[MentionNode.keywordList.indexOf(uid)] else if (User.isCurrentGuest() && user.userType == 5) context.getString(R.string.name_anonymous) else user.userName
                // The current user and keywords are "highlight"; user type 2 is "group", type 5 is
                // "team", and all others are "normal".
                val type = when {
                    uid == currentUserID || MentionNode.keywordList.contains(uid) -> "highlight"
                    user.userType == 2 -> "group"
                    user.userType == 5 -> "team"
                    else -> "normal"
                }
                table[uid] = RichMentionData(name, type)
            }
        }
        return newRich to table
    }
}
