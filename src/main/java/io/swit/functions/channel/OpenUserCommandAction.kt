/*
 * Starts the user command screen for the setting fragment's channel. Inside the "data" bundle it
 * sends the channel ID as ref_id and sets is_channel to true.
 */
package io.swit.functions.channel

import io.swit.R
import android.content.Intent
import androidx.core.os.bundleOf
import app.intent.build
import io.swit.base.database.model.Channel
import io.swit.functions.command.UserCommandActivity

internal class OpenUserCommandAction(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : () -> Unit {

    override fun invoke() {
        val intent = build(
            fragment.requireActivity(),
            UserCommandActivity::class.java,
            "data" to bundleOf(
                "start_destination" to R.id.channelUserCommand,
                "is_channel" to true,
                "ref_id" to channel.chID,
                "viewFlowType" to fragment.viewFlowType
            )
        )
        // With SINGLE_TOP, an instance already on top of the task receives this intent rather than
        // a second copy being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        fragment.startActivity(intent)
    }
}
