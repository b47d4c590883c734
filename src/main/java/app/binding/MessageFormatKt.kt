/*
 * Turns message content JSON into display text and detects system messages. formatMessageText
 * returns markdown or plain text content directly. For other types it looks up a template by
 * "code" and fills each placeholder that InputRules.patternJ matches from "values": "@"
 * placeholders become mention tags and "#" placeholders become channel names. isSystemMessage
 * parses a string and passes it to hasSystemElement, which runs each top-level element through
 * hasMatchingCode with one code, while hasMatchingType walks the same nesting by "type".
 */
package app.binding

import android.content.Context
import app.json.getString
import app.utils.InputRules
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.swit.base.database.model.NotificationMessage
import io.swit.viewmodels.JoinedChannelViewModel

/**
 * 将自定义标签替换成可以处理的标签格式
 */
fun formatMessageText(c: Context, contentObj: JsonObject): String {
    val type = contentObj.getString("type", "")
    if (type in arrayOf("markdown", "plain_text")) {
        // Line breaks become backslash-newline, the same escaping as the final return, so both
        // paths format breaks alike.
        return contentObj.getString("content", "").trim().replace("\n", "\\\n")
    }
    val code = contentObj.getString("code", "")
    var content = NotificationMessage.loadData(c).optString(code)
    // A missing or null "values" gives an empty object, so every placeholder key falls back to "".
    val values = if (contentObj.has("values") && contentObj["values"] !is JsonNull) {
        contentObj["values"].asJsonObject
    } else {
        JsonObject()
    }
    try {
        for (m in InputRules.patternJ.findAll(content)) {
            val valueK = m.groupValues[2]
            val symbol = m.groupValues[1]
            var value = values.getString(valueK, "")
            if ("@" == symbol) {
                // Example: "a,b" becomes "<@a>, <@b>" and "a" becomes "<@a>".
                value = if (value.contains(",")) {
                    value.split(",").joinToString(", ") {
                        "<@$it>"
                    }
                } else {
                    "<@$value>"
                }
            } else if ("#" == symbol) {
                value = JoinedChannelViewModel.findChannel(value).chName
            }
            // findAll scans the template string as it was when the loop began, so reassigning
            // content does not change the matches, and each replace swaps every copy of that
            // placeholder.
            content = content.replace(m.value, value)
        }
    } catch (_: Exception) {
        // 出错时返回已替换的部分内容
    }
    return content.replace("\n", "\\\n")
}

/**
 * Any parse error or non-object JSON yields false.
 */
fun String.isSystemMessage(): Boolean = try {
    hasSystemElement(JsonParser.parseString(this).asJsonObject)
} catch (e: Exception) {
    false
}

/**
 * 匹配元素中是否包含code
 *
 * 递归检查子元素
 */
fun hasMatchingCode(
    element: JsonElement,
    array: Array<String>
): Boolean {
    if (array.contains(element.asJsonObject.getString("code", ""))) {
        return true
    }
    if (element.asJsonObject.has("elements")) {
        // Each child is checked by its own code, then by the code inside its "text" object, then
        // recursively through its own elements.
        element.asJsonObject["elements"].asJsonArray.forEach {
            if (array.contains(it.asJsonObject.getString("code", ""))) {
                return true
            } else {
                if (it.asJsonObject.has("text")) {
                    if (array.contains(
                            it.asJsonObject["text"].asJsonObject.getString(
                                "code",
                                ""
                            )
                        )
                    ) {
                        return@hasMatchingCode true
                    }
                }
                if (hasMatchingCode(it, array)) {
                    return@hasMatchingCode true
                }
            }
        }
    } else {
        if (element.asJsonObject.has("text")) {
            if (array.contains(
                    element.asJsonObject["text"].asJsonObject.getString(
                        "code",
                        ""
                    )
                )
            ) {
                return true
            }
        } else if (element.asJsonObject.has("code")) {
            // This branch runs only when the element has no "elements" or "text", and its "code"
            // already failed the defaulted check above.
            if (array.contains(element.asJsonObject["code"].asString))
                return true
        }
    }
    return false
}

fun hasMatchingType(
    element: JsonElement,
    array: Array<String>
): Boolean {
    if (array.contains(element.asJsonObject.getString("type", ""))) {
        return true
    }
    if (element.asJsonObject.has("elements")) {
        // Unlike hasMatchingCode, a child's "text" is not checked here; the recursive call checks
        // it.
        element.asJsonObject["elements"].asJsonArray.forEach {
            if (array.contains(it.asJsonObject.getString("type", ""))) {
                return true
            } else if (hasMatchingType(it, array)) {
                return true
            }
        }
    } else if (element.asJsonObject.has("text")) {
        if (array.contains(element.asJsonObject["text"].asJsonObject.getString("type", "")))
            return true
    }
    return false
}

/**
 * 消息中存在系统的判定
 */
fun hasSystemElement(element: JsonElement): Boolean {
    return try {
        // The root's own code is not checked, only its direct elements. A missing or non-array
        // "elements" throws and is caught as false.
        val result = element.asJsonObject
            .get("elements").asJsonArray.any { hasMatchingCode(it, arrayOf("dm.system.S019")) }
        result
    } catch (_: Exception) {
        false
    }
}
