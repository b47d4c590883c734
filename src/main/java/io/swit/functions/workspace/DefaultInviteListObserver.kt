/*
 * Reacts to a loaded default invite list by adding its channel ids and project ids to the
 * fragment's current selections. Other result states are ignored.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceDefaultInviteListResult
import utils.appendAll

internal class DefaultInviteListObserver(private val fragment: WorkspaceAddMemberSelectFragment) :
    Function1<ResultState<*>, Unit> {
    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            // A success response is cast to WorkspaceDefaultInviteListResult, so a response of any
            // other type throws ClassCastException.
            fragment.selectedChannelIds.appendAll((result.response as WorkspaceDefaultInviteListResult).channelIdList)
            fragment.selectedProjectIds.appendAll((result.response as WorkspaceDefaultInviteListResult).projectIdList)
        }
    }
}
