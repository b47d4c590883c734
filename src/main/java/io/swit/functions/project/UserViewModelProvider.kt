/*
 * Fetches a UserViewModel from the stored owner through getViewModel on each call, with both
 * trailing arguments left null.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel
import kotlin.jvm.internal.Lambda

class UserViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<UserViewModel>(0),
    () -> UserViewModel {

    override fun invoke(): UserViewModel {
        return owner.getViewModel(UserViewModel::class, null, null)
    }
}
