/*
 * Functional interface for a no-argument disconnect callback, usable as a lambda.
 */
package app.socket

fun interface DisconnectListener {
    fun onDisconnect()
}
