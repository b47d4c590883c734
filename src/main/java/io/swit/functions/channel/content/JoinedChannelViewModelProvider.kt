/*
 * Returns the JoinedChannelViewModel obtained from the store owner on each call, with both
 * additional getViewModel arguments set to null.
 */
package io.swit.functions.channel.content

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedChannelViewModel

class JoinedChannelViewModelProvider(private val owner: ViewModelStoreOwner) : () -> JoinedChannelViewModel {
    override fun invoke(): JoinedChannelViewModel {
        return owner.getViewModel(JoinedChannelViewModel::class, null, null)
    }
}
