package io.swit.functions.channel.content

import androidx.core.view.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel

class ChannelViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel {
        // Resolves through the owner's store, so callers with the same owner share one instance.
        return ViewModelResolver.getViewModel(owner, ChannelViewModel::class, null, null)
    }
}
