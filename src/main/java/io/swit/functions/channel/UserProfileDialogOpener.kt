/*
 * Opens the member bottom sheet with a layout resource over the channel root layout, and
 * UserProfileDialogSetup fills it in.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import app.binding.BottomSheetMenu

class UserProfileDialogOpener(
    private val fragment: ChannelInfoFragment,
    private val user: User,
    private val channel: Channel
): () -> Unit {
    override fun invoke() {
        BottomSheetMenu(
            fragment.requireContext(),
            2131558502,
            fragment.channelBinding?.rootLayout ?: return,
            UserProfileDialogSetup(
                user,
                channel,
                fragment
            )
        )
    }
}
