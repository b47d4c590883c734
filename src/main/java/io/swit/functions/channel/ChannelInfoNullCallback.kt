/*
 * Shows a toast naming the channel when the callback receives null; any non-null value is ignored.
 */
package io.swit.functions.channel

import io.swit.R
import android.widget.Toast
import io.swit.base.database.model.Channel
import utils.runWhenAttached

internal class ChannelInfoNullCallback(
        private val fragment: ChannelInfoFragment,
        private val channel: Channel
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        if (it == null) {
            // requireActivity throws when no activity is attached, so the toast goes through
            // runWhenAttached.
            fragment.runWhenAttached {
                val message = fragment.getString(R.string.msg_remove_channel_and_cancel, channel.chName)
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
