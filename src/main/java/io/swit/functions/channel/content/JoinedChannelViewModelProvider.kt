package io.swit.functions.channel.content

import androidx.core.view.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedChannelViewModel

class JoinedChannelViewModelProvider(private val owner: ViewModelStoreOwner) : () -> JoinedChannelViewModel {
    override fun invoke(): JoinedChannelViewModel {
        // Resolves through the owner's store, so callers with the same owner get the same
        // instance.
        return ViewModelResolver.getViewModel(owner, JoinedChannelViewModel::class, null, null)
    }
}
