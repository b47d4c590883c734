/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package io.swit.functions.project.task.duetime

// 包装类
internal class ActionDelegate(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
