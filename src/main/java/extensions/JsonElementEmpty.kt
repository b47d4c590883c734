package extensions

import com.google.gson.JsonElement

/** True for a JSON value without content: an empty string, array or object. */
fun JsonElement.isEmptyValue(): Boolean = when {
    isJsonPrimitive -> asString.isEmpty()
    isJsonArray -> asJsonArray.size() == 0
    isJsonObject -> asJsonObject.size() == 0
    else -> false
}
