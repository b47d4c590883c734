package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

/**
 * Sets the shown field as default for the current view flow's workspace: the field is copied
 * (as TaskCustomFieldAddFragment copies one) and CustomFieldResultHandler3 marks it as the
 * user's own field on success.
 */
internal class CustomFieldInfoViewFlowHandler(
    private val fragment: TaskCustomFieldInfoFragment
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        val content = fragment.args.content
        fragment.taskDetailViewModel.copyCustomField(
            viewFlow.wsID,
            fragment.args.prjID,
            content.customFiledID,
            content.position,
            content.isEnabled,
            CustomFieldResultHandler3(fragment)
        )
    }
}
