package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import app.util.CompatUtils
import io.swit.viewmodels.TaskDetailCheckListViewModel

/**
 * Lazily resolves the checklist view model from the owner supplied by ownerProducer, sharing one
 * instance with other fragments that use the same owner.
 */
class TaskDetailCheckListViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any
) : () -> TaskDetailCheckListViewModel {
    override operator fun invoke(): TaskDetailCheckListViewModel {
        return CompatUtils.getSharedViewModel<TaskDetailCheckListViewModel>(
            fragment,
            TaskDetailCheckListViewModel::class,
            null,
            ownerProducer,
            null
        )
    }
}
