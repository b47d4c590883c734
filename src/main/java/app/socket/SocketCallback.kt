/*
 * Functional interface for a no-argument action; BaseSocketHandler takes a list of these as
 * listeners.
 */
package app.socket

fun interface SocketCallback {
    fun execute()
}
