/*
 * Fragment-result callback for the channel picker that sets the fragment's channel to the first
 * channel in the returned bundle.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import io.swit.base.database.model.Channel

class AttachToChannelSelectionListener(private val fragment: AttachToChannelFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing "selectedChannels" list becomes empty, so setChannel then receives null.
        val selectedChannels = bundle.getParcelableArrayList<Channel>("selectedChannels") ?: arrayListOf()
        AttachToChannelFragment.setChannel(fragment, selectedChannels.firstOrNull())
    }
}
