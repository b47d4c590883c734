/*
 * Singleton zero-argument callback whose invoke does nothing.
 */
package io.swit.functions.project.task.detail


internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
