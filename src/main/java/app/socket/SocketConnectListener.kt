/*
 * Functional interface for a no-argument connected callback, usable as a lambda.
 */
package app.socket

fun interface SocketConnectListener {
    fun onConnected()
}
