/*
 * Fetches a TaskFilterViewModel from the store owner supplied by the producer, so the producer,
 * such as ActivityOwnerForTaskFilterViewModel, chooses its scope.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.TaskFilterViewModel

class TaskFilterViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any
) : () -> TaskFilterViewModel {
    override operator fun invoke(): TaskFilterViewModel {
        // The producer is called on each invoke; a result that is not a ViewModelStoreOwner makes
        // the cast throw.
        return (ownerProducer() as ViewModelStoreOwner).getViewModel(TaskFilterViewModel::class)
    }
}
