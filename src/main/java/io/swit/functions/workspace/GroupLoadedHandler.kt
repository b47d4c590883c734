/*
 * Reacts to a loaded group inside the mention dialog by setting the dialog's empty-state text,
 * then replacing the dialog's users-in-group live data with a fresh query and observing it. The
 * selected-workspace flag picks which view model runs the query and which observer gets its
 * results. Both branches first detach the previous source from the view lifecycle owner.
 */
package io.swit.functions.workspace

import app.ui.workspace.MentionDialogObserver
import app.ui.workspace.MentionMemberObserver
import io.swit.base.database.model.Group

class GroupLoadedHandler(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val admin: Boolean
) : Function1<Group?, Unit> {

    private val filter: String? = null

    override fun invoke(group: Group?) {
        // Blank user IDs are skipped
        val members = group?.users?.filter { it.isNotEmpty() } ?: listOf()
        // A null group falls back to the group name from the navigation arguments.
        dialog.binding.emptyText.text = group?.grpName ?: dialog.navArgs.groupName
        if (dialog.navArgs.isSelectedWorkspace) {
            if (!members.any()) dialog.showMembers(members)
            // Removing old observers first keeps an earlier query from still updating the list
            // after this handler runs again.
            dialog.usersInGroupSource?.removeObservers(dialog.viewLifecycleOwner)
            dialog.usersInGroupSource = dialog.userViewModel.getUsersInGroup()(
                dialog.navArgs.wsID ?: "",
                dialog.navArgs.groupID,
                filter.orEmpty(),
                admin,
                members
            ).also { it.observe(dialog.viewLifecycleOwner, MentionDialogObserver(dialog, 0)) }
        } else {
            if (!members.any()) dialog.showMembers(members)
            dialog.usersInGroupSource?.removeObservers(dialog.viewLifecycleOwner)
            dialog.usersInGroupSource = dialog.workspaceUserViewModel.workspaceUsersInGroup(
                dialog.navArgs.wsID ?: "",
                dialog.navArgs.groupID,
                filter.orEmpty(),
                admin,
                members
            ).also {
                it.observe(
                    dialog.viewLifecycleOwner,
                    MentionMemberObserver(dialog, 0)
                )
            }
        }
    }

}
