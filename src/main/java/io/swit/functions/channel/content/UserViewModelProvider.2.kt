package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.UserViewModel

/**
 * Returns the UserViewModel for the given owner through O_2.e.
 */
class UserViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> UserViewModel {
    override fun invoke(): UserViewModel = O_2.e(owner, UserViewModel::class, null, null)
}
