package io.swit.functions.channel.chat
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel

/**
 * Supplies a ChannelViewModel scoped to whatever store owner ownerProducer returns when invoked.
 */
class ChannelFragmentViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel =
        fragment.getSharedViewModel(ChannelViewModel::class, null, ownerProducer, null)
}
