/*
 * Shared do-nothing callback for APIs that require a () -> Unit.
 */
package io.swit.functions.project.task.detail

internal object NoOpAction8 : () -> Unit {
    override fun invoke() {}
}
