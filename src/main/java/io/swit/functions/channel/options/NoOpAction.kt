/*
 * Callback that does nothing, used where one is required, such as an error dialog.
 */
package io.swit.functions.channel.options

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentional no-op
    }
}
