/*
 * Requests TYPE_MYFIELD custom fields for the entity's workspace and project.
 */
package io.swit.functions.project

import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.ViewFlowEntity

internal class ManageFieldListLambda(private val fragment: ProjectAndBucketCopyFragment) : (ViewFlowEntity) -> Unit {
	override fun invoke(entity: ViewFlowEntity) {
		// The empty type array, empty offset and zero limit are passed exactly as given.
		this.fragment.taskDetailViewModel.getManageFieldList(
			TaskCustomFieldContent.TYPE_MYFIELD,
			wsID = entity.wsID,
			prjID = entity.prjID,
			fieldType = arrayOf(),
			offset = "",
			limit = 0,
			context = this.fragment.requireContext()
		)
	}
}
