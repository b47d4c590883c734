/*
 * Forwards each invocation unchanged to the wrapped zero-argument callback.
 */
package io.swit.functions.channel.options

internal class DelegatingCallbackAction2(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
