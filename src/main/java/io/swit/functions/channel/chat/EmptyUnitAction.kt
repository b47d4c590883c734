/*
 * A shared no-argument callback that does nothing, for callers that need one.
 */
package io.swit.functions.channel.chat

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
