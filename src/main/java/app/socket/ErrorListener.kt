/*
 * Functional interface for a no-argument error callback, usable as a lambda.
 */
package app.socket

fun interface ErrorListener {
    fun onError()
}
