/*
 * Keeps the create-channel screen in step with the invite chips: the content area and a count
 * subtitle show only when chips exist, and the adapter receives the list every time.
 */
package io.swit.functions.channel.browse

import io.swit.R
import android.view.View
import io.swit.base.database.model.InviteChip
import java.text.MessageFormat

internal class InviteChipListUpdater(private val fragment: CreateChannelFragment, private val inviteChips: List<InviteChip>?) : () -> Unit {
    override fun invoke() {
        fragment.channelBinding?.contentLayout?.visibility = if (!inviteChips.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!inviteChips.isNullOrEmpty()) {
            // MessageFormat puts the chip count into the pattern; 3 chips, for example, give 3.
            fragment.channelBinding?.subtitleView?.text = MessageFormat.format(fragment.getString(R.string.bar_invited), inviteChips.size)
        }
        fragment.chipAdapter.submitList(inviteChips)
    }
}
