/*
 * Opens the user picker for channel creation, leaving the current user out of the choices and
 * tagging the request with the channel view-flow type and a createChannel caller marker.
 */
package io.swit.functions.channel.browse

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.User

class NavigateToUserPickerAction(private val fragment: CreateChannelFragment) : Function0<Unit> {
    override fun invoke() {
        val exceptUsers = arrayListOf<String>()
        exceptUsers.add(User.currentUserID)
        val extras = bundleOf(
            "except_users" to exceptUsers,
            "viewFlowType" to Const.VIEW_FLOW_TYPE.CHANNEL,
            "callFrom" to "createChannel"
        )
        fragment.navigate(R.id.UserPickerFragment, extras)
    }

}
