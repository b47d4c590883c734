/*
 * Supplies a ChannelViewModel on each call by asking the owner fixed at construction, with both
 * optional arguments passed as null.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel

class ChannelOwnerViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel =
        owner.getViewModel(ChannelViewModel::class, null, null)
}
