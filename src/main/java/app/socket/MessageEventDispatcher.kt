package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter
import io.socket.parser.Packet

class MessageEventDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    /**
     * Type 0 checks each packet for a socket_error, type 1 forwards task events, type 2
     * ("connect_error") ends the connection attempt and any other type ("open") marks the socket
     * as connecting.
     */
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> (args.firstOrNull() as? Packet<*>)?.let { manager.handleSocketError(it) }
            1 -> manager.taskSync.dispatch(createJsonObject(args))
            2 -> manager.setConnecting(false)
            else -> manager.setConnecting(true)
        }
    }
}
