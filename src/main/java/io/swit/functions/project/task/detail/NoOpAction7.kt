/*
 * A shared no-argument action that does nothing when invoked.
 */
package io.swit.functions.project.task.detail

object NoOpAction7 : () -> Unit {
    override fun invoke() {}
}
