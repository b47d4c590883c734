package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel

internal class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<JoinedProjectViewModel> {
  /**
   * Resolved from the supplied owner; lives as long as that owner's store.
   */
  override fun invoke(): JoinedProjectViewModel = O_2.e(owner,
      JoinedProjectViewModel::class, null, null)
}
