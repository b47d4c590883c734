package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel

/**
 * Supplies a ChannelViewModel bound to a fixed owner rather than a producer.
 */
class ChannelOwnerViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel =
        androidx.core.view.O_2.e(owner, ChannelViewModel::class, null, null)
}
