package io.swit.functions.project.task.recurring

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.TaskDetailViewModel

/**
 * Resolves the TaskDetailViewModel for the given owner each time it is invoked.
 */
class ViewModelLookup(private val thisRef: E_2) :
    Function0<TaskDetailViewModel> {
    override fun invoke(): TaskDetailViewModel {
        return O_2.e(thisRef, TaskDetailViewModel::class, null, null)
    }
}
