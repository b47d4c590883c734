/*
 * Function object that fetches a UserViewModel from the given ViewModelStoreOwner via
 * app.di.getViewModel.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.UserViewModel

class UserViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> UserViewModel {
    override fun invoke(): UserViewModel = owner.getViewModel(UserViewModel::class, null, null)
}
