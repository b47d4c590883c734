/*
 * Opens the auto-join select screen in channel mode and passes the workspace id with the
 * fragment's current channel selection.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.StringArray

internal class WorkspaceAutoJoinChannelNavigator(
    private val fragment: WorkspaceAutoJoinFragment
) : Function0<Unit> {

    override fun invoke() {
        // navArgs is read at click time, so the fragment's arguments must be present when this
        // runs.
        val wsID = fragment.navArgs.value.wsID
        val bundle = bundleOf(
            "wsID" to wsID,
            "selectType" to "CHANNEL_SELECT_VIEW_TYPE",
            "selectedData" to StringArray(fragment.selectedChannels)
        )
        fragment.navigate(R.id.action_autoJoinFragment_to_autoJoinSelectFragment, bundle)
    }
}
