/*
 * Given a view flow entity, asks the task view model to move the named column next to the "bucket"
 * status that adjacentStatusId finds to its right. The move uses the entity's workspace domain and
 * project id, and reports back through ProjectContainMoveRightAction.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ViewFlowEntity

internal class ProjectMoveColumnAction(private val containFragment: ProjectContainFragment, private val columnName: String, private val dialog: BottomSheetDialog) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        val columns = containFragment.taskViewModel
        val `object` = containFragment.adjacentStatusId("bucket", "RIGHT", columnName)
        columns.moveColumn(entity.wsDomain, entity.prjID, columnName, `object`, ProjectContainMoveRightAction(containFragment))
        // Dismisses right away, without waiting for the move callback.
        dialog.dismiss()
    }
}
