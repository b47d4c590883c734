/*
 * Deletes the item's system new-message entry, then, once the fragment's lifecycle is started,
 * records a channel view flow carrying the last-read sequence.
 */
package io.swit.functions.channel

import androidx.lifecycle.whenStarted
import io.swit.base.consts.Const
import io.swit.base.database.model.ChannelListItem

suspend fun ChannelListFragment.clearSysMessage(item: ChannelListItem) {
    val chatViewModel = this.chatViewModel
    chatViewModel.deleteSysNewMessage(item.id)

    this.whenStarted {
        val channel = item.channel
        val totalUnread = channel?.unread ?: 0
        // Keeps only the digits of the part before the first dot, so "a12.5" gives "12".
        val mLastReadMsgSeq = channel?.let {
            it.lastReadMsgSeq?.let { seq ->
                seq.split(".").firstOrNull()?.replace("[^0-9]".toRegex(), "")
            }
        }
        // With no unread messages, the sequence is sent as an empty string.
        val lastReadMsgNum = if (totalUnread > 0) mLastReadMsgSeq ?: "" else ""

        viewFlowViewModel.updatetViewFlow(
            Const.VIEW_FLOW_TYPE.CHANNEL,
            chID = item.id,
            msgID = "",
            chLastUnreadSeq = lastReadMsgNum,
        )
    }
}
