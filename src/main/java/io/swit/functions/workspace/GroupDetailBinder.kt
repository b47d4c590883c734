/*
 * Applies a loaded group to the detail fragment. The name and member count go into the title and
 * toolbar, and a non-empty description goes into both subtitles. A fresh member query then
 * replaces the previous one, and its results are mapped to user IDs and written to
 * workspaceUserIds for the selected workspace or to groupUserIds otherwise. A null group changes
 * nothing.
 */
package io.swit.functions.workspace

import androidx.lifecycle.Observer
import io.swit.base.database.model.Group

/**
 * Group detail binder for workspace group and team detail screen.
 */
internal class GroupDetailBinder(
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
    private val includeSelf: Boolean,
) : (Group?) -> Unit {
    private var query: String? = null

    override fun invoke(group: Group?) {
        if (group != null) {
            // For grpName Design and userCount 5 the title reads "Design (5)".
            val title = "${group.grpName} (${group.userCount})"
            fragment.setTitle(title)
            fragment.setToolbarTitle(title)
            if (group.description.isNotEmpty()) {
                fragment.setSubtitle(group.description)
                fragment.setToolbarSubTitle(group.description)
            }

            // Blank IDs are dropped, so ["a", "", "b"] queries only a and b.
            val userIds = group.users.filter { it.isNotEmpty() }
            // The selected workspace lists through userViewModel, other workspaces through
            // workspaceUserViewModel, each feeding its own ID list.
            if (fragment.navArgs.isSelectedWorkspace) {
                // An empty group clears the member list at once, and the query below still runs.
                if (userIds.isEmpty()) {
                    fragment.updateMemberList(userIds)
                }
                // Detaching the old source first stops an earlier query from overwriting the new
                // IDs.
                fragment.usersInGroupSource?.removeObservers(fragment)
                fragment.usersInGroupSource = fragment.userViewModel.getUsersInGroup()(
                    fragment.navArgs.wsID!!,
                    fragment.navArgs.groupID,
                    query ?: "",
                    includeSelf,
                    userIds,
                ).also { it.observe(fragment, Observer { users -> fragment.workspaceUserIds.setValue(users.map { it.userID }) }) }
            } else {
                if (userIds.isEmpty()) {
                    fragment.updateMemberList(userIds)
                }
                fragment.usersInGroupSource?.removeObservers(fragment)
                fragment.usersInGroupSource = fragment.workspaceUserViewModel.workspaceUsersInGroup(
                    fragment.navArgs.wsID!!,
                    fragment.navArgs.groupID,
                    query ?: "",
                    includeSelf,
                    userIds,
                ).also { it.observe(fragment, Observer { users -> fragment.groupUserIds.setValue(users.map { it.userID }) }) }
            }
        }
    }
}
