package helpers

import androidx.lifecycle.lifecycleScope
import extensions.runOnUi
import io.swit.base.consts.Const
import io.swit.common.helpers.CoroutineLauncher
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.selectuser.InviteChannelAction
import io.swit.functions.selectuser.InviteMemberFragment
import io.swit.functions.selectuser.InviteProjectMembersAction
import io.swit.functions.selectuser.InviteSuccessHandler
import io.swit.functions.selectuser.InviteValviDexAction
import io.swit.functions.selectuser.LoadInviteUserListAction
import io.swit.functions.selectuser.SyncChannelProjectInfoAction
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Invites the picked users to the channel of the [viewFlowType] view flow (a DM view flow goes
 * through the DM invite). On success the channel and project info is synced, the added-member
 * toast is shown and [onInvited] runs.
 */
internal fun InviteMemberFragment.inviteChannelMembers(
    viewFlowViewModel: ViewFlowViewModel,
    joinedChannelViewModel: JoinedChannelViewModel,
    viewFlowType: Int,
    onInvited: () -> Unit,
) {
    // Not tied to the screen's lifecycle: the screen navigates up right after the tap.
    CoroutineLauncher.launch {
        val viewFlow = viewFlowViewModel.getViewFlowEntity(viewFlowType) ?: return@launch
        val channel = joinedChannelViewModel.getChannel(viewFlow.chID) ?: Channel(chID = viewFlow.chID)
        val onSuccess = invitedCallback(viewFlow, onInvited)
        if (viewFlowType == Const.VIEW_FLOW_TYPE.DM) {
            InviteValviDexAction(this@inviteChannelMembers, onSuccess)(viewFlow, channel)
        } else {
            InviteChannelAction(this@inviteChannelMembers, onSuccess)(viewFlow, channel)
        }
    }
}

/**
 * Invites the picked users to the project of the [viewFlowType] view flow; runs and reports as
 * [inviteChannelMembers].
 */
internal fun InviteMemberFragment.inviteProjectMembers(
    viewFlowViewModel: ViewFlowViewModel,
    joinedProjectViewModel: JoinedProjectViewModel,
    viewFlowType: Int,
    onInvited: () -> Unit,
) {
    CoroutineLauncher.launch {
        val viewFlow = viewFlowViewModel.getViewFlowEntity(viewFlowType) ?: return@launch
        val project = joinedProjectViewModel.getProject(viewFlow.wsID, viewFlow.prjID) ?: return@launch
        InviteProjectMembersAction(this@inviteProjectMembers, invitedCallback(viewFlow, onInvited))(viewFlow, project)
    }
}

/** Loads the users of the [viewFlowType] view flow's workspace/project into the list, then runs [onLoaded]. */
internal fun InviteMemberFragment.requestViewFlowUsers(
    viewFlowViewModel: ViewFlowViewModel,
    viewFlowType: Int,
    onLoaded: () -> Unit,
) {
    lifecycleScope.launch(Dispatchers.IO) {
        val viewFlow = viewFlowViewModel.getViewFlowEntity(viewFlowType) ?: return@launch
        LoadInviteUserListAction(this@requestViewFlowUsers)(viewFlow)
        runOnUi(onLoaded)
    }
}

private fun InviteMemberFragment.invitedCallback(viewFlow: ViewFlowEntity, onInvited: () -> Unit): (String) -> Unit = { name ->
    SyncChannelProjectInfoAction(this)(viewFlow)
    runOnUi {
        InviteSuccessHandler(this)(name)
        onInvited()
    }
}
