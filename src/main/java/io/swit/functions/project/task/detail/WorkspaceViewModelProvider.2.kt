package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel

internal class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<WorkspaceViewModel> {
  /**
   * Scoped to the supplied owner; same owner gives the same instance.
   */
  override fun invoke(): WorkspaceViewModel = O_2.e(owner, WorkspaceViewModel::class,
      null, null)
}
