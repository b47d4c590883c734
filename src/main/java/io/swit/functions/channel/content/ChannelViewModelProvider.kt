/*
 * Supplies a ChannelViewModel from the given store owner on each call, passing null for both extra
 * getViewModel arguments.
 */
package io.swit.functions.channel.content

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel

class ChannelViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel {
        return owner.getViewModel(ChannelViewModel::class, null, null)
    }
}
