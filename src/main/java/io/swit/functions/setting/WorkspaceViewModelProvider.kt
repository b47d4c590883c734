package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Supplies the lazy WorkspaceViewModel scoped to the given owner.
 */
class WorkspaceViewModelProvider(private val owner: E_2) : Function0<WorkspaceViewModel> {

 override fun invoke(): WorkspaceViewModel {
  return O_2.e(owner, WorkspaceViewModel::class, null, null)
 }

}
