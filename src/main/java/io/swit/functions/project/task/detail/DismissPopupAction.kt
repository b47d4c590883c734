/*
 * Dismisses the fragment's popup window, doing nothing when there is none.
 */
package io.swit.functions.project.task.detail

internal class DismissPopupAction(
    private val fragment: TaskDetailMoveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getPopupWindow()?.dismiss()
    }
}
