/*
 * A shared callback that takes nothing and does nothing when called.
 */
package io.swit.functions.project.task.detail

internal object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
