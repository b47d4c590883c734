package app.socket

import io.socket.emitter.Emitter

class ConnectionEventDispatcher(
    val manager: SocketManager,
    val onConnected: () -> Unit,
    val type: Int
) : Emitter.Listener {
    /**
     * Type 0 ("connect") ends the connection attempt, notifies the listeners and runs
     * [onConnected]; any other type ("disconnect") only ends the attempt.
     */
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> {
                manager.setConnecting(false)
                manager.notifyConnected()
                onConnected()
            }
            else -> manager.setConnecting(false)
        }
    }
}
