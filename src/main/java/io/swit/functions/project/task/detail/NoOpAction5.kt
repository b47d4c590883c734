/*
 * Callback that does nothing, passed where an action argument is required.
 */
package io.swit.functions.project.task.detail

object NoOpAction5 : Function0<Unit> {
    override fun invoke() {}
}
