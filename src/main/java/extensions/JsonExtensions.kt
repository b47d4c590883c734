package extensions

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

/** Whether [text] parses as JSON (an object, array or value). */
fun isValidJson(text: String): Boolean = try {
    JsonParser.parseString(text)
    true
} catch (e: JsonSyntaxException) {
    false
}
