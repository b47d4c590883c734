/*
 * Socket listener keyed by type: 0 passes the event JSON to workspace sync, 1 sets the manager
 * connecting and suspended, and any other value clears connecting.
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class SocketEventDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.workspaceSync.dispatch(createJsonObject(args))
            1 -> {
                manager.setConnecting(true)
                manager.suspended = true
            }
            else -> manager.setConnecting(false)
        }
    }
}
