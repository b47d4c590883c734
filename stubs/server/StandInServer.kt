/*
 * Stands in for the app's server: the HTTP API that ConnectionConst.URLS points at (api, file and public hosts; the
 * system property swit.server.url sends them all to one address), and with SocketStandIn.kt for the app's socket.
 * Not part of the app: it is compiled with the tests (pom.xml) and run by AppStart and the tests that use it.
 *
 * JDK's own HTTP server on 127.0.0.1. Its data, data.json next to this file, is read into a store of lists by kind
 * ("users", "workspaces", "channels", ...), in the names the app's response models read; what the app creates, edits
 * or deletes changes the store, and the list and info requests serve it back. Every answer has the envelope that
 * BaseDeserialize reads ("code", "version", "data"). A refusal answers 400 with the code the app handles. A request it
 * does not know gets an empty success answer and is printed.
 */
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue

class StandInServer private constructor(port: Int, data: File) {
    /** A request: its path, its query and form or JSON body fields, the segments its route left open. */
    class Call(val method: String, val path: String, val params: JsonObject, val token: String, val parts: List<String>) {
        fun p(name: String): String? = params.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }

    /** An answer the app handles as a refusal: HTTP [status] with the server's [code]. */
    class Refusal(val status: Int, val code: Int) : Exception()

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The socket server (SocketStandIn.kt), which Routes tells of the changes the app learns from its socket. */
    val socket = SocketStandIn()
    private val routes = ArrayList<Pair<Regex, (Call) -> Any?>>()
    private val gson = GsonBuilder().serializeNulls().create()

    /** Everything the server holds, by kind. */
    val store: Map<String, MutableList<JsonObject>> = JsonParser.parseString(data.readText()).asJsonObject.entrySet()
        .associate { (kind, list) -> kind to list.asJsonArray.map { it.asJsonObject }.toMutableList() }

    /** Every request seen ("METHOD /path?fields"), for tests. */
    val requests = LinkedBlockingQueue<String>()

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        Routes(this).addAll()
        http.createContext("/") { ex -> answer(ex) }
        http.start()
    }

    fun stop() {
        http.stop(0)
        socket.stop()
    }

    /** [pattern] is "METHOD /path", where {name} stands for one path segment. */
    fun on(pattern: String, handler: (Call) -> Any?) {
        val regex = Regex(Regex.escape(pattern).replace(Regex("\\{[^}]*}"), "\\\\E([^/]+)\\\\Q"))
        routes.add(regex to handler)
    }

    // -- the store --
    fun all(kind: String): MutableList<JsonObject> = synchronized(store) { (store as MutableMap).getOrPut(kind) { ArrayList() } }
    fun find(kind: String, field: String, value: String?): JsonObject? = synchronized(store) { all(kind).firstOrNull { it.s(field) == value } }
    fun add(kind: String, item: JsonObject): JsonObject = synchronized(store) { all(kind).add(item); item }
    fun remove(kind: String, field: String, value: String?) = synchronized(store) { all(kind).removeIf { it.s(field) == value } }
    private var nextId = 1
    fun newId(prefix: String): String = synchronized(store) { "$prefix-${nextId++}" }

    private fun answer(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes()
        val body = raw.decodeToString()
        val params = JsonObject()
        ex.requestURI.rawQuery?.let { form(it, params) }
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) multipart(String(raw, Charsets.ISO_8859_1), type.substringAfter("boundary="), params)
        else if (body.trimStart().startsWith("{")) runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?.entrySet()?.forEach { (k, v) -> params.add(k, v) }
        else if (body.isNotEmpty() && '=' in body) form(body, params)
        val path = ex.requestURI.path.replace(Regex("/+"), "/")
        val token = ex.requestHeaders.getFirst("x_access_token").orEmpty()
        val key = "${ex.requestMethod} $path"
        requests.add("$key?$params")
        val route = routes.firstNotNullOfOrNull { (regex, handler) -> regex.matchEntire(key)?.let { it to handler } }
        val (status, reply) = try {
            if (route == null) {
                println("stand-in: not known, empty answer: $key $params")
                200 to envelope(JsonNull.INSTANCE)
            } else {
                val call = Call(ex.requestMethod, path, params, token, route.first.groupValues.drop(1))
                val data = route.second(call)
                200 to ((data as? Raw)?.json ?: envelope(data.toJson()))
            }
        } catch (refusal: Refusal) {
            refusal.status to """{"code":${refusal.code},"message":"refused"}"""
        } catch (e: Exception) {
            println("stand-in: $key failed: $e")
            500 to """{"code":500,"message":"${e.javaClass.simpleName}"}"""
        }
        val bytes = reply.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    /** An answer sent as it is, without the envelope. */
    class Raw(val json: String)

    private fun envelope(data: JsonElement) = """{"code":200,"version":1,"message":"","data":${gson.toJson(data)}}"""

    private fun Any?.toJson(): JsonElement = when (this) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> this
        is Map<*, *> -> JsonObject().also { o -> forEach { (k, v) -> o.add(k.toString(), v.toJson()) } }
        is Iterable<*> -> JsonArray().also { a -> forEach { a.add(it.toJson()) } }
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        else -> gson.toJsonTree(this)
    }

    private fun form(text: String, into: JsonObject) = text.split('&').filter { it.isNotEmpty() }.forEach {
        val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
        val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        // A repeated field ("ids[]=a&ids[]=b") is a list.
        when (val old = into.get(k)) {
            null -> into.addProperty(k, v)
            is JsonArray -> old.add(v)
            else -> into.add(k, JsonArray().apply { add(old); add(v) })
        }
    }

    /** A multipart body's parts: a text part is a field; a file part is a field of its file name, type, size and bytes (base64). */
    private fun multipart(body: String, boundary: String, into: JsonObject) = body.split("--$boundary").forEach { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("; name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val file = Regex("; filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        into.add(name, if (file == null) JsonPrimitive(content.decodeToString()) else obj("filename" to file,
            "type" to Regex("Content-Type: (.*)").find(head)?.groupValues?.get(1)?.trim(), "size" to content.size,
            "data" to java.util.Base64.getEncoder().encodeToString(content)))
    }

    companion object {
        /** The data file, found from the project directory (the working directory of Maven and its tests). */
        val dataFile = File("stubs/server/data.json")

        /** Starts the stand-in on 127.0.0.1 ([port] 0: a free one); its [url] is what swit.server.url takes. */
        @JvmStatic
        fun start(port: Int = 0): StandInServer = StandInServer(port, dataFile)
    }
}

/** A field of a stored item as text ("" when absent). */
fun JsonObject.s(field: String): String = get(field)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }.orEmpty()

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
    pairs.forEach { (k, v) ->
        when (v) {
            null -> o.add(k, JsonNull.INSTANCE)
            is JsonElement -> o.add(k, v)
            is String -> o.addProperty(k, v)
            is Number -> o.addProperty(k, v)
            is Boolean -> o.addProperty(k, v)
            is Iterable<*> -> o.add(k, JsonArray().also { a -> v.forEach { a.add(it as? JsonElement ?: JsonPrimitive(it.toString())) } })
            else -> o.addProperty(k, v.toString())
        }
    }
}
