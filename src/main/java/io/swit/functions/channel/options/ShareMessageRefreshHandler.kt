package io.swit.functions.channel.options

import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState

class ShareMessageRefreshHandler(private val fragment: ShareMessageFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        // Same rule as the share result: "dm", then the argument workspace if not premium, else
        // the selected workspace or "".
        val toId = when {
            fragment.isDirectMessage() -> "dm"
            !Company.isPremium() -> ShareMessageFragment.navArgsFrom(fragment).wsID
            else -> ShareMessageFragment.workspaceFrom(fragment)?.wsID ?: ""
        }
        // An empty selection gives an empty channel id.
        val toChannel = ShareMessageFragment.selectedChannelsFrom(fragment).firstOrNull()?.chID ?: ""
        ShareMessageFragment.updateDestination(fragment, toId, toChannel, fragment.isDirectMessage())
    }
}
