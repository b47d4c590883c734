package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ValviDexListViewModel

/**
 * Supplies an ValviDexListViewModel bound to the owner given at construction.
 */
class ValviDexListOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ValviDexListViewModel {
    override fun invoke(): ValviDexListViewModel =
        androidx.core.view.O_2.e(owner, ValviDexListViewModel::class, null, null)
}
