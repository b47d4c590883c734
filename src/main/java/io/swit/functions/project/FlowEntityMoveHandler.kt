package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

/**
 * Moves a status or bucket column for the given view flow entity.
 */
internal class FlowEntityMoveHandler(
    private val type: String,
    private val fragment: ProjectInKanbanFragment,
    private val projectId: String,
    private val positionX: Int,
    private val positionY: Int
) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(entity: ViewFlowEntity?) {
        if (entity == null) return
        // Types other than "statuses" or "bucket" are ignored. A null entity also does nothing.
        if (type == "statuses") {
            // Move within project statuses
            fragment.containFragment.updateStatusOrder(
                entity.prjID,
                projectId,
                fragment.containFragment.statusOrder(positionX, positionY),
                ""
            )
        } else if (type == "bucket") {
            // Move to a different column/bucket
            fragment.taskViewModel.moveColumn(
                entity.wsDomain,
                entity.prjID,
                projectId,
                positionY.toString()
            ) { _, _ -> }
        }
    }
}
