package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel

/**
 * Supplies a UserViewModel bound to the owner given at construction.
 */
class UserOwnerProvider(private val owner: ViewModelStoreOwner) : () -> UserViewModel {
    override fun invoke(): UserViewModel =
        androidx.core.view.O_2.e(owner, UserViewModel::class, null, null)
}
