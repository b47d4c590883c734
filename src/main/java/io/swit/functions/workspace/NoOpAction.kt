/*
 * A shared action object that does nothing when invoked.
 */
package io.swit.functions.workspace

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
