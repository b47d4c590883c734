/*
 * Resolves a TaskDetailCheckListViewModel from the store owner that the producer returns, so the
 * producer, for example ActivityOwnerForCheckListViewModel, sets its scope.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.TaskDetailCheckListViewModel

class TaskDetailCheckListViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any
) : () -> TaskDetailCheckListViewModel {
    override operator fun invoke(): TaskDetailCheckListViewModel {
        // The producer is called each time; a result that is not a ViewModelStoreOwner makes the
        // cast throw.
        return (ownerProducer() as ViewModelStoreOwner).getViewModel(TaskDetailCheckListViewModel::class)
    }
}
