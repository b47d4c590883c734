package extensions

import org.json.JSONObject

/** The payload of a socket event: only the first argument is read, as JSON text. */
fun createJsonObject(args: Array<out Any?>): JSONObject = JSONObject(args[0].toString())
