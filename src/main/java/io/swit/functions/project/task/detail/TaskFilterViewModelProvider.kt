package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskFilterViewModel
import viewmodel.getSharedViewModel

/**
 * Gets the TaskFilterViewModel from the store owner that the lambda returns.
 */
class TaskFilterViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> TaskFilterViewModel {
    /**
     * The owner lambda is called here, so the owner is resolved only at this point.
     */
    override fun invoke() = fragment.getSharedViewModel(TaskFilterViewModel::class, null, owner, null)
}
