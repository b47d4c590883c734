package app.socket

import org.json.JSONObject

/** The event's "data": the object, or the first object when it is an array; else an empty object. */
internal fun JSONObject.readData(): JSONObject =
    optJSONObject("data") ?: optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
