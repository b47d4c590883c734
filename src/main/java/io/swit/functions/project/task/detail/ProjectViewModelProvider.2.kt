package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ProjectViewModel

internal class ProjectViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<ProjectViewModel> {
  /**
   * Tied to the constructor's owner rather than this fragment's own store.
   */
  override fun invoke(): ProjectViewModel = O_2.e(owner, ProjectViewModel::class, null,
      null)
}
