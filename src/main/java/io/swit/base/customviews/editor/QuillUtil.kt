package io.swit.base.customviews.editor

import app.database.converter.TypeTokens
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import io.swit.base.customviews.editor.data.FormatSet
import io.swit.base.customviews.editor.data.QuillFormat
import org.json.JSONArray
import org.json.JSONObject

/** Glue between the editor's web page script and Kotlin values. */
object QuillUtil {

    /** [args] as a JavaScript argument list: strings quoted, lists as arrays, formats by their Quill name. */
    fun getJavascriptArgs(vararg args: Any?): String = args.joinToString(",") { arg ->
        when (arg) {
            null -> "null"
            is Number, is Boolean -> arg.toString()
            is QuillFormat -> JSONObject.quote(arg.format)
            is Collection<*> -> JSONArray(arg).toString()
            else -> JSONObject.quote(arg.toString())
        }
    }

    /** The formats of a Quill format object ({"bold": true, "list": "ordered", ...}); unknown names are skipped. */
    fun parseToFormatSet(source: String): FormatSet {
        val formatSet = FormatSet()
        val json = JSONObject(source)
        for (name in json.keys()) {
            QuillFormat.values().firstOrNull { it.format == name }?.let { formatSet.add(it, json.get(name)) }
        }
        return formatSet
    }

    /** A script result (JSON text) as [type]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> parseJSResultValue(value: String, type: Class<T>): T = when (type) {
        FormatSet::class.java -> parseToFormatSet(value) as T
        JSONObject::class.java -> JSONObject(value) as T
        else -> TypeTokens.gson.fromJson(value, type)
    }

    /** Whether two rich texts (Quill JSON) hold the same content: equal as parsed JSON, else as strings. */
    fun compareRichObjects(first: String?, second: String?): Boolean = try {
        JsonParser.parseString(first.orEmpty()) == JsonParser.parseString(second.orEmpty())
    } catch (e: JsonParseException) {
        first == second
    }
}
