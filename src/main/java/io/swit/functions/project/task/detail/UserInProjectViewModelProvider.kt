/*
 * Resolves UserInProjectViewModel from the ViewModelStoreOwner returned by the supplied function,
 * calling that function again on every invocation.
 */
package io.swit.functions.project.task.detail

import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserInProjectViewModel

class UserInProjectViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> UserInProjectViewModel {
    override fun invoke() = (owner() as ViewModelStoreOwner).getViewModel(UserInProjectViewModel::class)
}
