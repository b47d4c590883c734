/*
 * Provides a UserInProjectViewModel whenever invoked by asking the captured ViewModelStoreOwner
 * through getViewModel, passing null for both trailing arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserInProjectViewModel
import kotlin.jvm.internal.Lambda

class UserInProjectViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<UserInProjectViewModel>(0),
    () -> UserInProjectViewModel {

    override fun invoke(): UserInProjectViewModel {
        return owner.getViewModel(UserInProjectViewModel::class, null, null)
    }
}
