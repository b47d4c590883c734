package io.swit.functions.channel.options

import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState

class ShareMessageUpdateHandler(private val fragment: ShareMessageFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        // "dm" first, then the argument workspace when not premium, otherwise the selected
        // workspace or "".
        val toId = when {
            fragment.isDirectMessage() -> "dm"
            !Company.isPremium() -> ShareMessageFragment.navArgsFrom(fragment).wsID
            else -> ShareMessageFragment.workspaceFrom(fragment)?.wsID ?: ""
        }
        val toChannel = ShareMessageFragment.selectedChannelsFrom(fragment).firstOrNull()?.chID ?: ""
        ShareMessageFragment.updateDestination(fragment, toId, toChannel, fragment.isDirectMessage())
    }
}
