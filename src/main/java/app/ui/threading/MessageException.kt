/*
 * An unchecked exception that carries only a message string.
 */
package app.ui.threading

class MessageException(message: String) : RuntimeException(message)
