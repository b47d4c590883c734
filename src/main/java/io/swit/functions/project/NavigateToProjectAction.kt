/*
 * Navigates to the project select screen with a bundle holding the entity's workspace ID and task
 * ID.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

/**
 * Navigates with the entity's workspace, the selected project and the task.
 */
internal class NavigateToProjectAction(
    private val fragment: ProjectAndBucketCopyFragment
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        val bundle = bundleOf()
        bundle.putString("wsID", entity.wsID)
        // The selected project ID comes from the fragment's searchText, not from the entity.
        bundle.putString("selectedPrjID", fragment.searchText)
        bundle.putString("taskID", entity.taskID)
        fragment.navigate(R.id.projectSelectScreen, bundle)
    }
}
