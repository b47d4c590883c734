/*
 * A shared callback that does nothing, for callers that need a () -> Unit.
 */
package io.swit.functions.channel.content

internal object NoOpCallback : () -> Unit {
    override fun invoke() { /* no-op */ }
}
