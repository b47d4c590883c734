package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Channel

/**
 * The files row: the channel's file box, the settings host opened at ViewFilesFragment for a
 * channel (as the project info page opens it for a project).
 */
internal class NavigateToChannelSettingAction(
    private val channel: Channel,
    private val fragment: ChannelInfoFragment
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startSettings(bundleOf(
            "start_destination" to R.id.fileBoxFragment,
            "wsID" to channel.wsID,
            "ch_id" to channel.chID,
            "isFromCh" to true,
            "viewFlowType" to fragment.viewFlowType))
    }
}
