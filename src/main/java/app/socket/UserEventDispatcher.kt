/*
 * Socket listener keyed by type: 0 sends the event JSON to chat sync, 1 to attachment sync, and
 * any other value calls setConnecting(true).
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class UserEventDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.chatSync.dispatch(createJsonObject(args))
            1 -> manager.attachmentSync.dispatch(createJsonObject(args))
            else -> manager.setConnecting(true)
        }
    }
}
