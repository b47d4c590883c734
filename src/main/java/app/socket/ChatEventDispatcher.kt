/*
 * Socket listener that, by its type, hands the event's JSON to the manager's idea sync handler for
 * 0 and to comment sync for any other value.
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

class ChatEventDispatcher(
    val manager: SocketManager,
    val type: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> manager.ideaSync.dispatch(createJsonObject(args))
            else -> manager.commentSync.dispatch(createJsonObject(args))
        }
    }
}
