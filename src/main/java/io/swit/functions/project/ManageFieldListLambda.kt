package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

internal class ManageFieldListLambda(private val fragment: ProjectAndBucketCopyFragment) : (ViewFlowEntity) -> Unit {
	override fun invoke(entity: ViewFlowEntity) {
		this.fragment.taskDetailViewModel.getManageFieldList(
			prjID = entity.prjID,
			wsID = entity.wsID,
			parentContext = this.fragment.requireContext()
		)
	}
}
