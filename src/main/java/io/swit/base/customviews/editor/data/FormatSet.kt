/*
 * Holds at most one value per QuillFormat key in an EnumMap, so adding a key again replaces its
 * value. toString renders the set as a JSON object keyed by each format's format string.
 */
package io.swit.base.customviews.editor.data

import java.util.EnumMap
import org.json.JSONException
import org.json.JSONObject

class FormatSet() {
    private val formats: EnumMap<QuillFormat, Any> =
        EnumMap(QuillFormat::class.java)

    /**
     * A format whose put throws JSONException is left out after its stack trace prints.
     */
    override fun toString(): String {
        val jsonObject = JSONObject()
        for (format in formats.keys) {
            try {
                jsonObject.put(format.format, formats[format])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonObject.toString()
    }

    /**
     * Returns this set so calls can be chained.
     */
    fun add(
        format: QuillFormat,
        value: Any
    ): FormatSet {
        formats[format] = value
        return this
    }

    fun getFormats(): Collection<QuillFormat> {
        return formats.keys
    }

    fun getValue(format: QuillFormat): Any? {
        return formats[format]
    }
}
