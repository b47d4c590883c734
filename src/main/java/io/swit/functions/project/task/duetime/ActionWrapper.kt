/*
 * Invokable wrapper that forwards each call to the action it was given.
 */
package io.swit.functions.project.task.duetime

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
