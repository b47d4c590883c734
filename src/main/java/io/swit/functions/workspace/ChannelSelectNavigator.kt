/*
 * Invoked as a no-argument function, it moves the add-member screen to the shared member-select
 * screen and passes the current channel selection so that screen starts from it.
 */
package io.swit.functions.workspace

import io.swit.R
import androidx.core.os.bundleOf

/**
 * Navigates to channel selection screen.
 */
internal class ChannelSelectNavigator(
    private val fragment: WorkspaceAddMemberSelectFragment
) : () -> Unit {
    override fun invoke() {
        // The "type" value of "channels" picks channel mode for the same action that the project
        // navigator uses with "projects".
        fragment.navigate(R.id.action_workspaceAddMemberSelectFragment_to_workspaceMemberSelectFragment, bundleOf(
            "wsID" to fragment.wsId,
            "type" to "channels",
            "selectedChannels" to fragment.browseChannels,
            "selected_ids" to fragment.selectedChannelIds
        ))
    }
}
