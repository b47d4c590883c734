/*
 * Shared no-op callback for callers that require a completion action.
 */
package io.swit.functions.project

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Intentionally empty
    }
}
