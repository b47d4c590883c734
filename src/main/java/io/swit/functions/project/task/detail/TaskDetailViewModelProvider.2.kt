package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.TaskDetailViewModel

/**
 * Resolves the [TaskDetailViewModel] for the given owner.
 */
class TaskDetailViewModelProvider(private val fragment: E_2) : () -> TaskDetailViewModel {
  override operator fun invoke(): TaskDetailViewModel {
    // Resolved once through the lazy delegate in the owning fragment.
    return O_2.e(fragment, TaskDetailViewModel::class, null, null)
  }
}
