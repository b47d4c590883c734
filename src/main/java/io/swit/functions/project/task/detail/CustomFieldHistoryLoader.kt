/*
 * Once the view flow is available, requests the history of a custom field for that project, taking
 * the open type and field id from the fragment's arguments.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

internal class CustomFieldHistoryLoader(private val fragment: TaskCustomFieldInfoHistoryFragment) :
    Function1<ViewFlowEntity, Unit> {

    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        fragment.taskHistoryViewModel.getCustomFieldHistory(
            openID = fragment.args.type,
            fieldID = fragment.args.content.customFiledID,
            prjID = viewFlowEntity.prjID,
            index = 99999,
            seq = "",
        )
    }
}
