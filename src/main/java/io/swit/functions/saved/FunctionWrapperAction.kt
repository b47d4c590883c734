/*
 * Wraps a lambda in a named function object that just runs it.
 */
package io.swit.functions.saved

class FunctionWrapperAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
