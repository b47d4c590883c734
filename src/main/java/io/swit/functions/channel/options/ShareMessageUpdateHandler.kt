/*
 * Completes sharing for any result state. Direct messages go to "dm", non-premium companies to the
 * argument wsID, and otherwise to the chosen workspace or an empty id.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState

class ShareMessageUpdateHandler(private val fragment: ShareMessageFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        val toId = when {
            fragment.isDirectMessage() -> "dm"
            !Company.isPremium() -> fragment.args.wsID
            else -> fragment.workspace?.wsID ?: ""
        }
        // Takes the first selected channel's chID, or an empty string when no channel is selected.
        val toChannel = fragment.selectedChannels.firstOrNull()?.chID ?: ""
        fragment.finishSharing(toId, toChannel, fragment.isDirectMessage())
    }
}
