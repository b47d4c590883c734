package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.IdeaViewModel

/**
 * Supplies an IdeaViewModel bound to the owner given at construction.
 */
class IdeaOwnerProvider(private val owner: ViewModelStoreOwner) : () -> IdeaViewModel {
    override fun invoke(): IdeaViewModel =
        androidx.core.view.O_2.e(owner, IdeaViewModel::class, null, null)
}
