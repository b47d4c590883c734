/*
 * Helpers for rich-text JSON and links. Text is wrapped into a minimal rich_text tree, copied to
 * the clipboard as plain text, a link or editor-made HTML, and walked recursively through nested
 * elements arrays to test whether it is text-only or to gather image asset IDs. Other helpers
 * build share and sign-in URLs, LIKE patterns and text heights.
 */
package app.utils

import android.content.ClipData
import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import app.util.CompatUtils
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.QuillEditor
import org.json.JSONArray
import org.json.JSONObject

fun String.containsAny(items: List<String>): Boolean {
    return items.any { this.contains(it, false) }

}

fun String.wrapAsRichText(): String {
    // Only double quotes and newlines are escaped before the text becomes the content of a single
    // rt_text inside one rt_section.
    return """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"""" + replace("\"", "\\\"").replace("\n", "\\n") + """"}]}]}"""
}
fun String.copyPlainText(context: Context) {
    val clipboard =
        CompatUtils.getClipboardManager(context)
    val clip = ClipData.newPlainText(
        context.getString(R.string.comment_copy), InputRules.mentionPattern.replace(this, MentionTextMapper)
    )
    clipboard.setPrimaryClip(clip)
}

fun String.copyHtmlLink(context: Context) {
    val clipboard =
        CompatUtils.getClipboardManager(context)
    val clip = ClipData.newHtmlText(this, this,   "<a href=" + this + ">" + this + "</a>")
    clipboard.setPrimaryClip(clip)
}

fun String.copyAsHtml(context: Context, editor: QuillEditor) {
    editor.convertToHtml(this) { html ->
        val plainText = richTextToPlainText(context, this, true)
        val clipboard = CompatUtils.getClipboardManager(context)
        val clip = ClipData.newHtmlText(plainText, plainText, html)
        clipboard.setPrimaryClip(clip)
    }
}

/**
 * After each hit the search steps forward by compareWith, so a step equal to the search length
 * gives non-overlapping matches: ("ab", 2, "abab") finds 0, then 2, then nothing. A step of zero
 * or less returns an empty list.
 */
fun indexesOf(sourceString: String, compareWith: Int, targetString: String): ArrayList<Int> {
    var startIndex = targetString.indexOf(sourceString, ignoreCase = true)
    val indexes = ArrayList<Int>()
    while (startIndex != -1 && compareWith > 0) {
        indexes.add(startIndex)
        startIndex = targetString.indexOf(sourceString, startIndex + compareWith)
    }
    return indexes
}

const val DEFAULT_FLAGS = 0

fun buildShareRoute(type: String, variables: ArrayList<String>): String {
    val variablesStr = variables.joinToString("%2C")
    return ConnectionConst.URLS.copiedBaseUrl + "/share-route?route_type=$type&route_variables=$variablesStr"
}


fun String.stripConvertedPrefix(): String=
    if (this.startsWith("converted:")) {
        substring(indexOf("_") + 1,length)
    } else {
        this
    }


fun String.toAuthUrl(): String = "https://auth.vendor.example$this"

fun signInUrl(domain: String,lang: String?):String  {
    // A non-empty domain selects account sign-in for that domain; an empty one selects
    // organization sign-in.
    return if (domain.length > 0) "/oauth/sign-in/account?redirect_uri=companyapp:%2F%2Fuser.login&domain=$domain&lang=$lang".toAuthUrl()
    else {
        "/oauth/sign-in/organization?redirect_uri=companyapp:%2F%2Fuser.login&lang=$lang".toAuthUrl()
    }
}

fun isTextOnly(richText: String): Boolean {
    return try {
        val json = JSONObject(richText)
        // 判断table类型,是否存在图片
        val type = json.opt("type")
        // A table part or image anywhere makes the whole tree non-text. A node with no children,
        // or with no object children, counts as text.
        if (type in listOf("rt_table", "rt_table_row", "rt_table_cell", "rt_image")) {
            return false
        }

        if (!json.has("elements")) return true
        val elements = json.getJSONArray("elements")
        val jsonObjects = elements.getJsonObjects()
        if (jsonObjects.isEmpty()) return true
        jsonObjects.all { isTextOnly(it.toString()) } // 只要有一个子节点是非文本，就返回false
    } catch (e: Exception) {
        // Unparseable input is treated as not text-only.
        false
    }
}

fun collectImageAssets(list: ArrayList<String>, richText: String) {
    // A parse error ends the walk silently, and any IDs already added stay in the list.
    try {
        val json = JSONObject(richText)
        val type = json.opt("type")
        if (type == "rt_image") {
            // Asset IDs are appended depth-first, parent before children.
            json.opt("asset_id")?.let { list.add(it.toString()) }
        }

        if (!json.has("elements")) return
        val elements = json.getJSONArray("elements")
        val jsonObjects = elements.getJsonObjects()
        jsonObjects.forEach {
            collectImageAssets(list, it.toString())
        }
    } catch (e: Exception) {

    }
}

fun toLikePattern(input: String?): String {
    val safe = (input ?: "")
        .let {
            // 把 % 和 _ 转义为字面量
            if (it.contains("%") || it.contains("_")) {
                it
                    .let { text -> text.replace("%", "▒%", false) }
                    .let { text -> text.replace("_", "▒_", false) }
            } else it
        }
    // Each % or _ is prefixed with ▒, following the comment above about making them literal, so
    // "5_%" becomes "%5▒_▒%%". Null or empty input gives "%%".
    return if (safe.isEmpty()) "%%" else "%$safe%"
}

@JvmName("toLikePatternOf")
fun String?.toLikePattern(): String = toLikePattern(this)

fun JSONArray.getJsonObjects(): List<JSONObject> {
    val jsonObjects = mutableListOf<JSONObject>()
    for (i in 0 until this.length()) {
        val item = this[i]
        // Entries that are not objects, such as strings or nested arrays, are skipped.
        if (item is JSONObject) {
            jsonObjects.add(item)
        }
    }
    return jsonObjects
}

// Height of text laid out at the given width, text size (px) and extra line spacing.
fun estimateNeededHeight(context: Context, text: CharSequence, textSize: Int, lineSpacingExtra: Float, width: Int): Int {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { this.textSize = textSize.toFloat(); density = context.resources.displayMetrics.density }
    return StaticLayout.Builder.obtain(text, 0, text.length, paint, width).setLineSpacing(lineSpacingExtra, 1f).build().height
}
