package io.swit.functions.project.task.detail

import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UsersInProjectData
import kotlin.jvm.internal.Lambda

/**
 * Loads the filter options for the given filter type and shows them in the recycler view:
 * people for "PERSON", "ASSGINEE" and "COLLABORATE", tags for "TAG".
 */
internal class OverviewFlowFilterHandler(
    private val type: String,
    private val fragment: OverviewInTaskDetailFragment,
    private val recyclerById: RecyclerView
) : Lambda<Unit>(1), Function1<ViewFlowEntity, Unit> {
    override fun invoke(entity: ViewFlowEntity) {
        // Any other type leaves the recycler adapter unchanged.
        when (type) {
            "PERSON", "ASSGINEE", "COLLABORATE" -> {
                // The users refresh is scoped to this project and the entity's workspace.
                fragment.userInProjectViewModel.refreshObj
                    .setValue(UsersInProjectData(fragment.projectId, wsID = entity.wsID))
                recyclerById.adapter = fragment.usersAdapter
            }
            "TAG" -> {
                // The tag search text is cleared before requesting tags so earlier search text
                // does not filter the new list.
                fragment.taskFilterViewModel.tagsSearchLiveData.setValue("")
                // Tags are requested by workspace domain, not by workspace ID.
                fragment.taskFilterViewModel.requestTagsInProjects(entity.wsDomain, fragment.projectId)
                recyclerById.adapter = fragment.tagAdapter
            }
        }
    }
}
