/*
 * Sends the remove-member request using the workspace domain from the supplied ViewFlowEntity, the
 * channel id and the target user's id.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity

class RemoveMemberAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        fragment.channelViewModel.removeMemberFromChannel(
            viewFlowEntity.wsDomain,
            channel.chID,
            user.userID,
            { RemoveMemberResultCallback(fragment, dialog)((it as? ResultState.OnRemoteError)?.code) }
        )
    }
}
