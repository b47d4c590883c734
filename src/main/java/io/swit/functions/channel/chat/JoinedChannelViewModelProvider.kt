package io.swit.functions.channel.chat
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedChannelViewModel

/**
 * Supplies a JoinedChannelViewModel scoped to the store owner that ownerProducer returns when this
 * is invoked.
 */
class JoinedChannelViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> JoinedChannelViewModel {
    override fun invoke(): JoinedChannelViewModel =
        fragment.getSharedViewModel(JoinedChannelViewModel::class, null, ownerProducer, null)
}
