/*
 * Invokable that does nothing, used where a callback is required.
 */
package io.swit.functions.project.task.duetime

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
