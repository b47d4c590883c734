package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserInProjectViewModel
import viewmodel.getSharedViewModel

/**
 * Gets the UserInProjectViewModel from the store owner that the lambda returns.
 */
class UserInProjectViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> UserInProjectViewModel {
    /**
     * The owner lambda is called here, so the owner is resolved only at this point.
     */
    override fun invoke() = fragment.getSharedViewModel(UserInProjectViewModel::class, null, owner, null)
}
