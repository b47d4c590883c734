/*
 * Given a view flow entity, requests the invite user list from the user view model. It uses the
 * entity's workspace and project IDs and the fragment's current keyword.
 */
package io.swit.functions.selectuser

import io.swit.base.database.model.ViewFlowEntity

internal class LoadInviteUserListAction(
    private val fragment: InviteMemberFragment,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        fragment.userViewModel.getInviteUserList(
            entity.wsID,
            entity.prjID,
            fragment.keyword,
            fragment.arguments?.getStringArrayList("except_users") ?: ArrayList(),
            ArrayList(fragment.selectedUsers?.selectedUserIds ?: emptyList()),
        )
    }
}
