/*
 * Supplies a JoinedChannelViewModel on each call. The owner comes from ownerProducer, which runs
 * again on every invoke, so the owner is resolved at call time and not at construction.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedChannelViewModel

class JoinedChannelViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> JoinedChannelViewModel {
    override fun invoke(): JoinedChannelViewModel =
        ownerProducer().getViewModel(JoinedChannelViewModel::class)
}
