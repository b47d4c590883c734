/*
 * Receives a fragment result, replaces the fragment's channel list with the returned selection,
 * then updates the channel count badge.
 */
package io.swit.functions.workspace

import io.swit.R
import android.os.Bundle
import android.view.View
import android.widget.TextView

/**
 * Handles selected channels result from the selection fragment.
 */
internal class ChannelSelectionHandler(
    private val fragment: WorkspaceAddMemberSelectFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Clearing first makes the returned list replace the old selection rather than add to it;
        // a missing list leaves the selection empty.
        fragment.browseChannels.clear()
        fragment.browseChannels.addAll(bundle.getParcelableArrayList("selectedChannels") ?: arrayListOf())

        val badge = fragment.requireView().findViewById<TextView>(R.id.channelOverflowCount)
        // An empty selection hides the badge; otherwise three channels, for example, show "3".
        badge.visibility = if (fragment.browseChannels.isEmpty()) View.GONE else View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.channelOverflowCount).text = fragment.browseChannels.size.toString()
    }
}
