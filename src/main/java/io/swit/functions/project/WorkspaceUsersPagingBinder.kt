package io.swit.functions.project

import app.project.glue.ProjectInfoRefreshTask
import io.swit.viewmodels.IdsByWorkpspaceData
import io.swit.base.database.model.User

// Converts the workspace users to a paged list and submits it to the user adapter
class WorkspaceUsersPagingBinder(
    private val fragment: ProjectInfoFragment,
    private val idsData: IdsByWorkpspaceData
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        val adapter = fragment.userAdapter
        val model = fragment.userViewModel
        // The workspace ids from idsData decide how the raw list is converted into pages.
        val pagedUsers = model.convertWorkspaceUserList(list.filterIsInstance<User>(), idsData.ids)
        // The refresh task is handed to the adapter with the paged list.
        adapter.submitList(pagedUsers, ProjectInfoRefreshTask(fragment))
    }
}
