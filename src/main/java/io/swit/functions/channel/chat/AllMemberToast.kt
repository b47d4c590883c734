/*
 * Shows a short toast from the fragment's activity, using the all_alert_not_member_msg string with
 * the channel's chName filled in; ChannelCheckAction hands it to runOnUi.
 */
package io.swit.functions.channel.chat

import android.widget.Toast
import io.swit.R
import io.swit.base.database.model.Channel
import kotlin.jvm.internal.Lambda

internal class AllMemberToast(
    private val fragment: ChatFragment,
    private val channel: Channel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            fragment.requireActivity(),
            fragment.getString(R.string.all_alert_not_member_msg, channel.chName),
            Toast.LENGTH_SHORT
        ).show()
    }
}
