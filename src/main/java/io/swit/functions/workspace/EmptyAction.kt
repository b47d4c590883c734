/*
 * A no-argument callback that does nothing, for calls that require an action.
 */
package io.swit.functions.workspace

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
