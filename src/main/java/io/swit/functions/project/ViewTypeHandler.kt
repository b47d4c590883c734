/*
 * Once the current view flow arrives, applies a reordering selected by key. For statuses it
 * updates the status sort using a value computed from position and index. For bucket it moves the
 * column to index in the flow's workspace and project.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

internal class ViewTypeHandler(private val key: String, private val fragment: ProjectContainFragment, private val statusId: String, private val position: Int, private val index: Int) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        // A null view flow, or a key other than the two handled here, does nothing.
        viewFlow?.let { flow ->
            when (key) {
                "statuses" -> {
                    fragment.updateStatusSort(
                        flow.prjID,
                        statusId,
                        fragment.calculateSort(position, index),
                        ""
                    )
                }
                "bucket" -> {
                    fragment.taskViewModel.moveColumn(
                        flow.wsDomain,
                        flow.prjID,
                        statusId,
                        index.toString(),
                        EmptyAction
                    )
                }
            }
        }
    }
}
