/*
 * Zero-argument action that asks the fragment's channel view model to join a channel in the given
 * workspace, and runs onJoined only when the result is a success.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.CrossWorkspaceSearchRef
import io.swit.base.database.model.Workspace

class JoinChannelAction(
    private val fragment: SearchMoreFragment,
    private val workspace: Workspace,
    private val ref: CrossWorkspaceSearchRef,
    private val onJoined: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The second element of the ref path is cast to String and passed on; a shorter path or a
        // non-string element throws.
        fragment.joinedChannelViewModel.joinChannel(workspace.wsDomain, ref.path[1] as String,
            OnSuccessCallback(onJoined))
    }
}
