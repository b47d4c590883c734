package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

/**
 * Loads the custom field history all at once: the large limit and empty offset fetch everything in
 * one page.
 */
internal class CustomFieldHistoryLoader(private val fragment: TaskCustomFieldInfoHistoryFragment) :
    Function1<ViewFlowEntity, Unit> {

    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        fragment.getTaskHistoryViewModelFrom().getCustomFieldHistory(
            wsID = fragment.getArgsFrom().wsId,
            customFiledID = fragment.getArgsFrom().customField.customFiledID,
            prjID = viewFlowEntity.prjID,
            limit = 99999,
            offset = "",
        )
    }
}
