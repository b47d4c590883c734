/*
 * Single-method interface whose execute() takes no arguments and returns nothing.
 */
package app.binding

interface Callback {
    fun execute()
}
