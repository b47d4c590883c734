/*
 * Starts the settings view flow with a bundle of the user's id and type and the channel's
 * workspace id, which is empty when null. The bundle also holds a callFrom value that is empty in
 * channel mode.
 */
package io.swit.functions.channel

import androidx.core.os.bundleOf
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import app.dialog.ViewFlow

class ChannelInfoAnalyticsEvent(
    private val user: User,
    private val channel: Channel,
    private val fragment: ChannelInfoFragment
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startSettings(
            bundleOf(
                "user_id" to user.userID,
                "user_type" to user.userType,
                "wsID" to (channel.wsID ?: ""),
                "callFrom" to if (fragment.isChannelMode())
                    "" else "valviDex"
            )
        )
    }
}
