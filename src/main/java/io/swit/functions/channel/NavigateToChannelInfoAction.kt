package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Channel

/**
 * The apps row (shown for channels only): the settings host opened at ViewAppsFragment for this
 * channel, which lists the apps in the channel by its id and titles them with its name.
 */
internal class NavigateToChannelInfoAction(
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startSettings(bundleOf(
            "start_destination" to R.id.viewAppsFragment,
            "id" to channel.chID,
            "name" to channel.chName,
            "isArch" to channel.isArch,
            "isFromCh" to true))
    }
}
