/*
 * Asks the fragment's task view model to delete one column, passing the current view flow type.
 */
package io.swit.functions.project

class DeleteColumnAction(val fragment: ProjectContainFragment, val columnId: String) : () -> Unit {
    override fun invoke() {
        fragment.taskViewModel.deleteColumn(columnId, fragment.viewFlowType)
    }
}
