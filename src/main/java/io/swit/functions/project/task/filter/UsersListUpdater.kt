/*
 * Takes a user list, may append an unassigned entry, and submits the result to the shared assignee
 * adapter along with the selected IDs. The same code serves both the assignee and collaborator
 * filters, and isAssigneeFilter decides which selection is used on each call.
 */
package io.swit.functions.project.task.filter

import app.adapter.TaskDetailSelectUserAdapter.SelectedUserListBuilder
import io.swit.R
import app.taskfilter.internal.ScrollToTopRunnable
import java.util.ArrayList

internal class UsersListUpdater(private val fragment: TaskFilterFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // The input is copied, so appending does not change the caller's list; a null input fails
        // the cast.
        val users = ArrayList(obj as List<Any>)
        // the "unassigned" entry is only offered for the assignee filter without a search term
        if (fragment.isAssigneeFilter
            && (fragment.userInProjectViewModel.refreshObj.value?.searchValue?.isNotEmpty() == false)
        ) {
            users.add(Pair(fragment.getString(R.string.user_in_project_unassigned), "unassign"))
        }
        val selectedUserIDs = if (fragment.isAssigneeFilter)
            fragment.assigneeIdSelected else fragment.collaborateIdSelected
        fragment.assigneeAdapterOf.selectedIds =
            ArrayList<String>(selectedUserIDs)
        // Emptiness is checked after the possible append, so an assignee list with an empty search
        // term never reaches the resultEmpty branch.
        if (users.isEmpty()) {
            fragment.assigneeAdapterOf.submitList(listOf("resultEmpty"))
        } else {
            val tmpAdapter = fragment.assigneeAdapterOf
            tmpAdapter.submitList(
                SelectedUserListBuilder.buildUserList(
                    users,
                    if (fragment.isAssigneeFilter)
                        fragment.assigneeIdSelected
                    else fragment.collaborateIdSelected,
                ),
                ScrollToTopRunnable(
                    fragment
                )
            )
        }
    }
}
