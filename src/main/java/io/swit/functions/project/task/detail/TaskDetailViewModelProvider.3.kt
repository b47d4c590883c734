/*
 * Fetches TaskDetailViewModel through the fragment's getSharedViewModel, handing it the owner
 * function and null for the two remaining arguments.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskDetailViewModel
import viewmodel.getSharedViewModel

class TaskDetailViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> TaskDetailViewModel {
    override fun invoke() = fragment.getSharedViewModel(TaskDetailViewModel::class, null, owner, null)
}
