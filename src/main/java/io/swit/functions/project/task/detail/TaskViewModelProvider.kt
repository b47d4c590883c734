package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskViewModel

internal class TaskViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<TaskViewModel> {
  /**
   * Uses the supplied owner's store for the lookup.
   */
  override fun invoke(): TaskViewModel = O_2.e(owner, TaskViewModel::class, null,
      null)
}
