/*
 * Socket listener keyed by type: 0 sends the event JSON to channel sync, 1 to DM sync, and any
 * other value calls setConnecting(false).
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class SocketStateDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.channelSync.dispatch(createJsonObject(args))
            1 -> manager.dmSync.dispatch(createJsonObject(args))
            else -> manager.setConnecting(false)
        }
    }
}
