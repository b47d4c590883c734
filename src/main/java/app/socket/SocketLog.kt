package app.socket

import android.util.Log

/** Debug log line of the socket layer. */
internal fun debug(msg: String) {
    Log.d("SocketManager", msg)
}
