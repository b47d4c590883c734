/*
 * A stateless no-argument action that does nothing when invoked.
 */
package io.swit.functions.project.task.detail

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
