/*
 * Does nothing when invoked; DeleteResultHandler passes it as the error dialog's callback.
 */
package io.swit.functions.workspace

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
