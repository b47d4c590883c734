/*
 * Completes sharing on any result state. The target is "dm" for direct messages, the argument wsID
 * for non-premium companies, and otherwise the chosen workspace's wsID.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState

class ShareMessageRefreshHandler(private val fragment: ShareMessageFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        val toId = when {
            fragment.isDirectMessage() -> "dm"
            !Company.isPremium() -> fragment.args.wsID
            else -> fragment.workspace?.wsID ?: ""
        }
        // Only the first selected channel is used, and no selection gives an empty channel id.
        val toChannel = fragment.selectedChannels.firstOrNull()?.chID ?: ""
        fragment.finishSharing(toId, toChannel, fragment.isDirectMessage())
    }
}
