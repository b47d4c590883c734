/*
 * Resolves a TaskDetailViewModel from the store owner the producer returns, so the producer, such
 * as ActivityOwnerForTaskDetailViewModel, fixes its scope.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.TaskDetailViewModel

class TaskDetailViewModelLazy(private val fragment: Fragment, private val ownerProducer:()->Any): () -> TaskDetailViewModel {
    override operator fun invoke(): TaskDetailViewModel {
        // The producer runs on every call, and a result that is not an owner makes the cast throw.
        return (ownerProducer() as ViewModelStoreOwner).getViewModel(TaskDetailViewModel::class)
    }
}
