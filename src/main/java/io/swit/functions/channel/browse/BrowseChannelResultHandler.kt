/*
 * Handles a join result from the channel browser: success opens the channel, and a failure while
 * offline raises a network alert.
 */
package io.swit.functions.channel.browse

import io.swit.R
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import app.utils.NetworkReceiver

/**
 * Same flow as the archived handler: on success the joined channel is opened.
 */
class BrowseChannelResultHandler(
    private val fragment: BrowseChannelFragment,
    private val entity: ViewFlowEntity,
    private val channel: BrowseChannel?
) : Function1<ResultState<out Any>, Unit> {
    override fun invoke(result: ResultState<out Any>) {
        when (result) {
            is ResultState.OnSuccess -> {
                // A null channel still triggers the open call, with an empty chID passed instead
                // of skipping it.
                fragment.openChannel(entity.wsID,
                    channel?.chID ?: "")
            }

            is ResultState.OnFail -> {
                // Returns early when detached so requireContext cannot throw; failures while the
                // device is online are ignored.
                if (fragment.context == null) return
                if (!NetworkReceiver.helper.isOnline(fragment.requireContext())) {
                    fragment.alertNetworkError(R.string.error, R.string.network_error)
                }
            }

            else -> Unit
        }

    }

}
