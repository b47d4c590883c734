package io.swit.functions.channel.chat

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ChannelInfoViewModel

/**
 * Each call goes through O_2.e with the owner, so the view model comes from that owner's store.
 */
private class ChannelInfoViewModelProvider(private val owner: E_2) : () -> ChannelInfoViewModel {
    override fun invoke(): ChannelInfoViewModel = O_2.e(owner, ChannelInfoViewModel::class, null, null)
}
