package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AccountUserViewModel

/**
 * Supplies an AccountUserViewModel bound to the owner given at construction.
 */
class AccountUserOwnerProvider(private val owner: ViewModelStoreOwner) : () -> AccountUserViewModel {
    override fun invoke(): AccountUserViewModel =
        androidx.core.view.O_2.e(owner, AccountUserViewModel::class, null, null)
}
