/*
 * Does-nothing callback that SubtaskResultHandler passes to ErrorDialogs.showError.
 */
package io.swit.functions.project.task.detail


internal object NoOpErrorCallback : Function0<Unit> {
    override fun invoke() {}
}
