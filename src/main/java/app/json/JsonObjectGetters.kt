package app.json

import com.google.gson.JsonObject

// The value under key, or default when the key is missing, null or not a plain value.
fun JsonObject.getString(key: String, default: String = ""): String =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: default

fun JsonObject.getInt(key: String, default: Int): Int =
    get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: default

fun JsonObject.getBooleanOr(key: String, default: Boolean): Boolean =
    get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: default
