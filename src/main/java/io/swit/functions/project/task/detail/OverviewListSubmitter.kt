/*
 * Submits users to the overview fragment's users adapter, marking those whose IDs are selected.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskDetailSelectUserAdapter.SelectedUserListBuilder

class OverviewListSubmitter(
    private val fragment: OverviewInTaskDetailFragment
) : Function1<List<Any?>, Unit> {
    override fun invoke(fullList: List<Any?>) {
        // An empty input submits a one-element list holding a marker string instead of an empty
        // list; otherwise null entries are dropped first.
        if (fullList.isEmpty()) {
            fragment.usersAdapter.submitList(listOf("resultEmpty"))
        } else {
            fragment.usersAdapter.submitList(
                SelectedUserListBuilder.buildUserList(fullList.filterNotNull(), fragment.selectedUserIds.toSet())
            )
        }
    }
}
