/*
 * Socket listener keyed by type: 0 feeds the event JSON to the manager's company sync, 1 to its
 * notifier, and any other value calls setConnecting(true).
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class ReconnectEventDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.companySync.dispatch(createJsonObject(args))
            1 -> manager.notifier.dispatch(createJsonObject(args))
            else -> manager.setConnecting(true)
        }
    }
}
