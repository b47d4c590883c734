/*
 * Stands in for the app's socket server (the Socket.IO server that ConnectionConst.URLS.socketUrl points at; the
 * system property swit.socket.url, or the tests, send it here). Not part of the app: it is compiled with the tests
 * (pom.xml) and started by StandInServer.
 *
 * netty-socketio's Socket.IO server (Engine.IO 4, as the app's socket.io-client 2.1.0 speaks it) on 127.0.0.1, over
 * websocket only. It takes every client that connects with the app's query (x_access_token, cmp_id, device_os) and
 * sends nothing on its own: after a request that changes the HTTP stand-in's store, Routes hands it the event that
 * tells the app ("ch:service", "user:service", "task:service", ...), in the shape the app's handlers parse
 * ({"sub_type": ..., "data": {...}}), and it goes to every connected client (or to those the route picks by token).
 */
package server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.JsonObject
import java.net.ServerSocket

class SocketStandIn {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        port = this@SocketStandIn.port
        setTransports(Transport.WEBSOCKET)
    })

    /** What swit.socket.url takes. */
    val url: String get() = "http://127.0.0.1:$port"

    /** How many clients are connected. */
    val connected: Int get() = server.allClients.size

    init {
        server.start()
    }

    fun stop() = server.stop()

    /**
     * Sends [event] ({"sub_type": [subType], "data": [data]}) to every connected client whose access token (the
     * x_access_token of its query) [to] takes: by default all of them.
     */
    fun emit(event: String, subType: String, data: JsonObject, to: (token: String) -> Boolean = { true }) {
        val message = ObjectMapper().readValue(obj("sub_type" to subType, "data" to data).toString(), Map::class.java)
        server.allClients.filter { to(it.handshakeData.getSingleUrlParam("x_access_token").orEmpty()) }.forEach { it.sendEvent(event, message) }
    }
}
