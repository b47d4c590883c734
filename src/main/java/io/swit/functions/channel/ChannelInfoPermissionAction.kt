/*
 * Click action that runs TransferManagerAction inside fragment.runWithViewFlow. It passes on the
 * value that helper hands the lambda, along with the channel, the selected user and the open
 * bottom sheet.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import utils.runWithViewFlow

class ChannelInfoPermissionAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        fragment.runWithViewFlow(fragment.viewFlowViewModel, fragment.viewFlowType) {
            TransferManagerAction(
                fragment,
                channel,
                user,
                dialog
            )(it)
        }
    }
}
