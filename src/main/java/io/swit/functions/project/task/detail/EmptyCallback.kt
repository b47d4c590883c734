/*
 * A shared callback that does nothing, for APIs that require an action.
 */
package io.swit.functions.project.task.detail

internal object EmptyCallback : Function0<Unit> {
    override fun invoke() = Unit
}
