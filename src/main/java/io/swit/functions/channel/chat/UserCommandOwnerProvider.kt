package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserCommandViewModel

/**
 * Supplies a UserCommandViewModel bound to the owner given at construction.
 */
class UserCommandOwnerProvider(private val owner: ViewModelStoreOwner) : () -> UserCommandViewModel {
    override fun invoke(): UserCommandViewModel =
        androidx.core.view.O_2.e(owner, UserCommandViewModel::class, null, null)
}
