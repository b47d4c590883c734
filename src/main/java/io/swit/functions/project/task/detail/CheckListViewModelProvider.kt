/*
 * Resolves TaskDetailCheckListViewModel from the store that the owner function returns, and calls
 * that function on every invoke rather than caching the owner.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskDetailCheckListViewModel
import app.di.getViewModel

class CheckListViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.TaskDetailCheckListViewModel {
    override fun invoke(): io.swit.viewmodels.TaskDetailCheckListViewModel =
            owner().getViewModel(TaskDetailCheckListViewModel::class, null, null)
}
