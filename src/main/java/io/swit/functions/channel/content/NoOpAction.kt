/*
 * Action that does nothing, for callers that require a callback.
 */
package io.swit.functions.channel.content

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
