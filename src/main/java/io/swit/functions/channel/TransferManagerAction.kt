package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity

/**
 * Makes the chosen member the channel's manager in the view flow's workspace; the member sheet
 * closes at once, and the channel info reloads after the transfer succeeds.
 */
internal class TransferManagerAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        dialog.dismiss()
        fragment.channelViewModel.transferChannelManager(viewFlow.wsDomain, channel.chID, user.userID) { result ->
            if (result is ResultState.OnSuccess) fragment.refresh()
        }
    }
}
