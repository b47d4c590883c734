/*
 * Reacts to the result of a join request for an archived channel. A success opens that channel in
 * the entity's workspace. A failure shows a network error alert only when the device is offline.
 */
package io.swit.functions.channel.browse

import io.swit.R
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import app.utils.NetworkReceiver

class ArchivedChannelResultHandler(
    private val fragment: BrowseArchivedChannelFragment,
    private val entity: ViewFlowEntity,
    private val channel: BrowseChannel
) : Function1<ResultState<out Any>, Unit> {
    override fun invoke(result: ResultState<out Any>) {
        when (result) {
            is ResultState.OnSuccess -> {
                fragment.openChannel(entity.wsID,
                    channel.chID)
            }

            is ResultState.OnFail -> {
                // Stops here when the fragment is detached, because requireContext below would
                // throw without a context.
                if (fragment.context == null) return
                if (!NetworkReceiver.helper.isOnline(fragment.requireContext())) {
                    fragment.alertNetworkError(R.string.error, R.string.network_error)
                }
            }

            else -> Unit
        }

    }

}
