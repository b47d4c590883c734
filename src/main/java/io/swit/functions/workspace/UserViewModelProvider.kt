package io.swit.functions.workspace

import io.swit.viewmodels.UserViewModel

/**
 * Resolves UserViewModel against the given owner on each invocation.
 */
class UserViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> UserViewModel {
    override fun invoke(): UserViewModel = androidx.core.view.O_2.e(owner, UserViewModel::class, null, null)
}
