/*
 * Socket listener keyed by type: 0 and 1 forward the event JSON to project and notification sync,
 * while any other value marks the manager as reconnecting, clears connecting, and then calls
 * notifyConnected.
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class SocketResetDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.projectSync.dispatch(createJsonObject(args))
            1 -> manager.notificationSync.dispatch(createJsonObject(args))
            else -> {
                manager.markReconnecting()
                manager.setConnecting(false)
                manager.notifyConnected()
            }
        }
    }
}
