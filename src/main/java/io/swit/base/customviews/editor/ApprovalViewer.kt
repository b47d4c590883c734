/*
 * Shows read-only rich text in a WebView that loads a bundled HTML page and drives it through
 * JavaScript. Content first goes through optimizeRich, which wraps plain text with mentions into a
 * rich_text JSON tree and gathers a display name and kind for each user ID found. setViewer then
 * passes that JSON, the mention map, the access token, company ID, file URL and emoji list to the
 * page's setViewer function, and asks the page for each embedded image asset. Every script runs
 * through exec. The page calls back through the object registered as Android when an asset or link
 * is tapped, and page-load listeners run when a page finishes loading.
 */
package io.swit.base.customviews.editor

import app.utils.collectImageAssets
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.net.http.SslError
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import app.database.converter.TypeTokens
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.listener.AssetClickListener
import io.swit.base.customviews.editor.listener.LinkClickListener
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.EmojiViewModel
import kotlin.math.abs
import app.mention.MentionNode
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import app.dialog.UiHelper
import app.utils.InputRules
class ApprovalViewer: WebView{
    /**
     * Property initializers run before these constructor bodies, so onLoadListenerList and
     * assetViewModel already exist when setQuillEditor adds a listener and loads the page.
     */
    constructor(context: Context): super(context,null,android.R.attr.webViewStyle){
        setQuillEditor(context = context)
    }
    constructor(context: Context,attrs: AttributeSet?): super(context,attrs,android.R.attr.webViewStyle) {
        setQuillEditor(context = context,attrs = attrs)
    }
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int): super(context,attrs,defStyleAttr) {
        setQuillEditor(context = context,attrs = attrs)
    }

    private val onLoadListenerList: ArrayList<PageLoadListener> = ArrayList()
    private val assetViewModel: AssetViewModel = KoinJavaComponent.getKoin().get<AssetViewModel>()
    inner class WebAppInterface(
        private val context: Context
    ) : LinkClickListener, AssetClickListener {
        // assets holds the asset IDs shown in the page and is passed on as idList. The position is
        // the index of the tapped ID, e.g. assets [a, b, c] with assetID b gives position 1.
        @JavascriptInterface
        override fun onAssetClick(assets: Array<String>,assetID: String) {
            context.runOnUiThread {
                // The selected index is looked up in the same order as idList. An
                // ID not in the list gives -1.
                SwitApplication.appContextHelper.instance.currentActivity.openFile(
                    list = listOf(),
                    position = (if (assets.isEmpty()){
                        listOf<String>()
                    } else{
                        assets.toList()
                    }).indexOf(assetID),
                    callFrom = "approval",
                    idList = assets.asList()
                )
            }
        }

        @JavascriptInterface
        override fun onLinkClick(index: Int,altText: String,url: String) {
            context.runOnUiThread {
                UiHelper.openUrl(context, url)
            }
        }
    }

    /**
     * onPageFinished notifies every registered PageLoadListener in the order they were added.
     */
    inner class EditorWebViewClient: WebViewClient(){
        override fun onPageFinished(view: WebView,url: String) {
            onLoadListenerList.forEach {
                it.onPageLoad()
            }
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?,
        ): Boolean {
            return true // true if the app should continue executing, if false, the app terminates
        }
        /**
         * Any certificate error cancels the load instead of proceeding.
         */
        override fun onReceivedSslError(view: WebView?,handler: SslErrorHandler?,e: SslError?) {
            handler?.cancel()
        }
    }

    /**
     * Assigned in setQuillEditor just before loadUrl, so it is set by the time any constructor
     * returns.
     */
    private lateinit var SETUP_HTML: String

    fun addPageLoadListener(pageLoadListener: PageLoadListener){
        onLoadListenerList.add(pageLoadListener)
    }
    fun removePageLoadListener(pageLoadListener: PageLoadListener){
        onLoadListenerList.remove(pageLoadListener)
    }

    private var sourceText = ""
    val text get() = sourceText

    /**
     * post queues the script on the view's message queue, so callers on any thread can use exec.
     * The callback gets the script's result as a JSON-encoded string.
     */
    fun exec(trigger: String,callback: ValueCallback<String>?) {
        post{
            evaluateJavascript(trigger, callback)
        }
    }

    /**
     * Returns the rich_text JSON together with a map from each matched user ID to its display name
     * and kind. Input that parses as JSON with type rich_text passes through unchanged. Anything
     * else, including JSON of another type, is converted into a single rt_section.
     */
    fun optimizeRich(rich: String): Pair<String, Map<String, QuillEditor.RichMentionData>> {
        val json = try {
            val richJson = JSONObject(rich)
            // Throwing here sends valid JSON of any other type to the plain-text conversion in the
            // catch block.
            if(richJson.optString("type") != "rich_text") throw JSONException("")
            rich
        } catch (e: JSONException) {//value is plain text without json format we need to convert it to json
            val section = JSONObject()
            section.put("type","rt_section")
            val els = JSONArray()
            // A string with one mention in the middle splits into three parts: leading text, the
            // match, and trailing text. Text parts become rt_text. The match becomes rt_mention,
            // whose user_id is the pattern's first group, or empty if there is no group. A string
            // that starts with a mention yields an empty rt_text first, because keepEmpty defaults
            // to true.
            val parts = splitKeepDelims(rich,InputRules.mentionPattern)
            parts.forEach { part ->
                if (part.contains(InputRules.mentionPattern)){
                    els.put(JSONObject().put("type","rt_mention").put("user_id", InputRules.mentionPattern.find(part)?.groupValues?.get(1) ?: ""))
                }else{
                    els.put(JSONObject().put("type","rt_text").put("content",part))
                }
            }
            section.put("elements",els)
            JSONObject().put("type", "rich_text").put("elements", JSONArray().put(section)).toString()
        }
        var userData: MutableMap<String, QuillEditor.RichMentionData> = mutableMapOf()
        // Scans the whole JSON string rather than only user_id fields, so any text matching
        // userIdPattern gets an entry. A repeated ID overwrites the same key.
        InputRules.userIdPattern.findAll(json).mapNotNull { matchResult -> matchResult.groupValues.firstOrNull() }.forEach {
            val user = AccountUserViewModel.findUser(it)
            // A keyword ID takes the entry at the same index in MentionNode.keywords. A guest
            // viewing a userType 5 user sees the hidden_mention string instead of the name.
            val username = when {
                MentionNode.keywordList.contains(it) -> {
                    MentionNode.keywords[MentionNode.keywordList.indexOf(it)]
                }
                User.isCurrentGuest() && user.userType == 5 -> {
                    context.getString(R.string.hidden_mention)
                }
                else -> {
                    user.userName
                }
            }
            // The current user and keywords are checked first and become highlight, so a keyword
            // never reaches the group or team checks.
            val userKind = when {
                it == User.getCurrentUserID() || MentionNode.keywordList.contains(it) -> {
                    "highlight"
                }
                user.userType == 2 -> {
                    "group"
                }
                user.userType == 5 -> {
                    "team"
                }
                else -> {
                    "normal"
                }
            }
            userData[it] = QuillEditor.RichMentionData(username, userKind)
        }
        return Pair(json, userData)
    }
    /**
     * Null content leaves the page unchanged. The first attempt runs at once. If the page's
     * setViewer does not return true, the same command runs again as soon as the document is
     * complete, or on its load event.
     */
    fun setViewer(content: String? = null) {
        if (content == null) {
            return
        }
        val (optimizedContent, userData) = optimizeRich(content)
        // Arguments in order: the rich JSON, the mention map as JSON, the access token (empty if
        // absent), the company ID, the file URL, and name-to-image pairs for emojis whose cmpID is
        // not LOCAL.
        val setViewerCmd = """setViewer(${QuillUtil.getJavascriptArgs(optimizedContent, TypeTokens.baseRepo.toJson(userData),
            AccessToken.getSharedPrefToGson()?.accessToken ?: "", Company.getCompanyID(), ConnectionConst.URLS.fileUrl,
            TypeTokens.baseRepo.toJson(EmojiViewModel.emojiHashMap.values.filter{it.cmpID != "LOCAL"}.map{ it.name to it.image}))});"""
        exec("""$setViewerCmd""") { if (it != "true") exec(
        """
                    if (document.readyState === 'complete') { 
                        $setViewerCmd 
                    } else { 
                        window.addEventListener('load', function() { 
                            $setViewerCmd 
                        }) 
                    }
                    """.trimIndent()
        ){} }
        // Image requests start after the viewer command has been queued. Each asset is resolved on
        // its own and pushed to the page when it arrives.
        loadImageAssets(content)
    }

    /**
     * Collects asset IDs from the raw content, not the converted JSON, and loads each one through
     * AssetViewModel. A null asset is skipped.
     */
    private fun loadImageAssets(content: String) {
        val assetIDs = arrayListOf<String>()
        collectImageAssets(assetIDs, content)
        assetIDs.forEach {
            assetViewModel.loadAssetByID(it, null){asset ->
                if (asset != null) {
                    // A thumbnail takes priority. An asset without an assetID uses filePath as it
                    // is; otherwise filePath goes through getFileUrl.
                    val fileUrl = when{
                        asset.hasThumbnail() -> {
                            ConnectionConst.URLS.getFileUrl(asset.thumbnail ?: "")
                        }
                        asset.assetID.isNullOrEmpty() -> {
                            asset.filePath ?: ""
                        }
                        else -> {
                            ConnectionConst.URLS.getFileUrl(asset.filePath ?: "")
                        }
                    }
                    // The MIME type comes from the text after the last dot of fileName, e.g.
                    // photo.png gives image/png. No fileName, no dot or an unknown extension sends
                    // *.
                    val trigger = """loadAssetImage(${QuillUtil.getJavascriptArgs(it,
                        fileUrl,
                        asset.fileName?.let { fileName ->
                            if (fileName.indexOf(".") != -1) {
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1))
                            } else {
                                null
                            }
                        } ?: "*"
                    )});"""
                    // Uses the same retry-on-load fallback as setViewer when loadAssetImage does
                    // not return true.
                    exec(trigger) { if (it != "true") exec(
                    """
                    if (document.readyState === 'complete') { 
                        $trigger 
                    } else { 
                        window.addEventListener('load', function() { 
                            $trigger 
                        }) 
                    }
                    """.trimIndent()
                ){} }
                }
            }
        }
    }
    /**
     * Returns the text between matches interleaved with the matches themselves. For example, a1b
     * split on \d gives [a, 1, b], and 1b gives ["", 1, b]. Trailing text is added only when
     * characters follow the last match. An empty input returns an empty list.
     */
    private fun splitKeepDelims(str: String,rx: Regex,keepEmpty: Boolean = true): List<String> {
        val result = mutableListOf<String>()
        var lastIndex = 0
        for (s in rx.findAll(str)) {
            val sub = str.substring(lastIndex,s.range.first)
            if (sub.isNotEmpty() || keepEmpty) {
                result.add(sub)
            }
            result.add(s.value)
            lastIndex = s.range.last + 1
        }
        if (lastIndex != str.length) {
            result.add(str.substring(lastIndex))
        }
        return result
    }

    /**
     * The page's convertHTML result arrives JSON-encoded, and Gson decodes it into a plain String.
     * A null or "null" result gives action an empty string.
     */
    fun convertToHtml(rich: String, action: (String)->Unit = {}) {
        val (optimizedContent, userData) = optimizeRich(rich)
        exec("""convertHTML(${QuillUtil.getJavascriptArgs(optimizedContent, TypeTokens.baseRepo.toJson(userData))});"""){
            action(
                if (it == null || it == "null") ""
                else Gson().fromJson(it,String::class.java)
            )
        }
    }

    /**
     * Compared against move distances in the event's pixel coordinates.
     */
    val DRAG_THRESHOLD = 30f;
    var lastX = 0f;
    var lastY = 0f;
    /**
     * On a move, if horizontal travel since the previous move exceeds 30 and vertical travel stays
     * under 30, parents are told not to intercept, so a sideways swipe stays in this view. E.g.
     * (100,200) to (140,210) gives dx 40 and dy 10, so interception is disallowed. A lastX or
     * lastY of 0 counts as no previous point.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_MOVE) {
            if(lastX != 0f &&  abs(lastX - event.x) > DRAG_THRESHOLD && (lastY != 0f && abs(lastY - event.y) < DRAG_THRESHOLD)){
                requestDisallowInterceptTouchEvent(true);
            }
            lastX = event.x
            lastY = event.y
        }
        return super.onTouchEvent(event)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setQuillEditor (
        context: Context,
        attrs: AttributeSet? = null
    ) {
        // Loads approval_viewer_night.html in dark mode and approval_viewer.html otherwise, from
        // the app's bundled assets.
        SETUP_HTML = "file:///android_asset/editor/approval_viewer" + if (UiHelper.isDarkMode(getContext())){
            "_night"
        }else{
            ""
        } + ".html"
        this.setBackgroundColor(Color.TRANSPARENT)
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Only views inflated with attributes add a listener. After each page load it lifts the
        // max-height and height limits on the viewer element.
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.QuillEditor)
            a.recycle()
            addPageLoadListener(object : PageLoadListener {
                override fun onPageLoad() {
                    exec("document.getElementById('viewer').setAttribute('style', 'max-height: none !important; height: none !important;')"){}
                }
            })
        }
        // Remote debugging of page content follows the app's debuggable flag.
        setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        isScrollbarFadingEnabled = false
        // Clears cached resources, including those on disk, before the first load.
        clearCache(true)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webChromeClient = WebChromeClient()
        webViewClient = EditorWebViewClient()
        // The interface is added before loadUrl because an injected object becomes visible to the
        // page only from the next load onward.
        addJavascriptInterface(WebAppInterface(context), "Android")
        loadUrl(SETUP_HTML)
    }

}
