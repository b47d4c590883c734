/*
 * Reads the saved access token and current company id into a query string, configures the
 * socket.io client for websocket-only transport with effectively endless jittered reconnection,
 * and binds every lifecycle and service event to a dispatcher built from the same manager and an
 * integer argument. The whole sequence runs on every call, so each reconnect through here yields a
 * fresh client with fresh listeners.
 */
package app.socket
import io.socket.client.IO

import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company

/**
 * Drops the current client, builds a new socket client with the session's query parameters,
 * registers all event listeners, connects it and hands it to [manager].
 */
internal fun connectSocket(manager: SocketManager, onConnected: () -> Unit) {
    // A stored token is required: the `!!` below throws when this is null, after the previous
    // client has already been disconnected.
    val tokenInfo =
        AccessToken.getSharedPrefToGson()
    manager.disconnectClient()
    val socketUrl = ConnectionConst.URLS.socketUrl
    val options: IO.Options = IO.Options()
    // Each optional part ends with '&' and device_os is always appended last, so there is no
    // trailing separator; a token "abc" and company "c1" give
    // "x_access_token=abc&cmp_id=c1&device_os=ANDROID".
    val query = StringBuilder()
    if (!tokenInfo!!.accessToken.isNullOrEmpty()) {
        query.append("x_access_token=").append(tokenInfo.accessToken).append('&')
    }
    if (!Company.companyId.isNullOrEmpty()) {
        query.append("cmp_id=").append(Company.companyId).append('&')
    }
    query.append("device_os=ANDROID")
    options.query = query.toString()
    // Together with upgrade = false below, the client opens a websocket directly and never uses
    // polling.
    options.transports = arrayOf<String?>("websocket")
    options.reconnection = true
    // Reconnection practically never gives up; the delay grows from 500 ms to at most 5000 ms,
    // each varied by 20%, and a connect attempt times out after 10 s.
    options.reconnectionAttempts = Int.MAX_VALUE
    options.reconnectionDelay = 500L
    options.reconnectionDelayMax = 5000L
    options.randomizationFactor = 0.2.toDouble()
    options.timeout = 10000L
    options.upgrade = false

    val m = IO.socket(socketUrl, options)
    // Connect and disconnect share one dispatcher class with the onConnected callback and differ
    // only in the integer passed to its constructor.
    m.on(
        "connect",
        ConnectionEventDispatcher(manager, onConnected, 0)
    )
    m.on("connecting", SocketEventDispatcher(manager, 1))
    m.on("connect_error", MessageEventDispatcher(manager, 2))
    m.on("reconnecting", UserEventDispatcher(manager, 2))
    m.on(
        "reconnect_attempt",
        ReconnectEventDispatcher(manager, 2)
    )
    m.on(
        "reconnect_error",
        SocketEventDispatcher(manager, 2)
    )
    m.on("reconnect_failed", SocketStateDispatcher(manager, 2))
    m.on("reconnect", SocketResetDispatcher(manager, 2))
    m.on(
        "disconnect",
        ConnectionEventDispatcher(manager, onConnected, 1)
    )
    // These listeners go on the underlying io() manager rather than the namespace socket, so they
    // see transport-level "open" and raw "packet" events.
    m.io().on("open", MessageEventDispatcher(manager, 3))
    m.io().on("packet", MessageEventDispatcher(manager, 0))
    //default event
    m.on("msg:service", UserEventDispatcher(manager, 0))
    m.on(
        "company:service",
        ReconnectEventDispatcher(manager, 0)
    )
    m.on("ws:service", SocketEventDispatcher(manager, 0))
    m.on("ch:service", SocketStateDispatcher(manager, 0))
    m.on("prj:service", SocketResetDispatcher(manager, 0))
    m.on("idea:service", ChatEventDispatcher(manager, 0))

    m.on("task:service", MessageEventDispatcher(manager, 1))
    m.on("taskDtl:service", UserEventDispatcher(manager, 1))
    m.on("user:service", ReconnectEventDispatcher(manager, 1))
    m.on("room:service", SocketStateDispatcher(manager, 1))
    m.on(
        "contents:service",
        SocketResetDispatcher(manager, 1)
    )
    m.on(
        "approval:service",
        ChatEventDispatcher(manager, 1)
    )
    // All listeners are registered before connecting so no early event is missed; the manager
    // receives the client only after connect() has been started.
    m.connect()
    manager.setClient(m)
}
