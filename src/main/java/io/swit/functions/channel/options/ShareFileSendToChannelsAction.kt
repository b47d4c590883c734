/*
 * Sends the share text with the asset to each selected channel that has an ID. When the result is
 * a success, it also sends to each channel in the result. Each message gets its own temporary ID,
 * and then the screen finishes with the chosen workspace and the first channel ID.
 */
package io.swit.functions.channel.options

import app.utils.stripConvertedPrefix
import app.utils.generateTempId
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class ShareFileSendToChannelsAction(
    private val fragment: ShareFileFragment,
    private val text: String,
) : (ResultState<Any>) -> Unit {
    override fun invoke(result: ResultState<Any>) {
        // Selected channels whose chID is empty are left out.
        val existingChannelIDs = fragment.selectedChannels
            .filter { it.chID.length > 0 }
            .map { it.chID }
        // For example, two selected IDs plus one returned channel send three messages, while a
        // failed result sends only to the two.
        val newChannelIDs = if (result is ResultState.OnSuccess<*>) {
            (result.response as Iterable<Channel>).map { it.chID }
        } else {
            emptyList()
        }
        val channelIDs = (existingChannelIDs + newChannelIDs)
        for (id in channelIDs) {
            fragment.chatViewModel.sendMsgByChID(
                id,
                text,
                generateTempId(),
                arrayListOf(fragment.args.assetID.stripConvertedPrefix())
            )
        }
        val workspaceId = fragment.workspace?.wsID ?: fragment.args.wsID
        // With no channel IDs at all, nothing is sent and the screen finishes with an empty
        // channel ID.
        val channelId = channelIDs.firstOrNull() ?: ""
        fragment.finishWithSelection(workspaceId, channelId, true)
    }
}
