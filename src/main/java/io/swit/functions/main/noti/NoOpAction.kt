/*
 * Shared click handler that ignores the click and holds no state.
 */
package io.swit.functions.main.noti

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
