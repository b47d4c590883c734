package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Supplies the WorkspaceViewModel for the owner given at construction, resolved on each invoke.
 */
class WorkspaceViewModelLazy(private val owner: E_2) : Function0<WorkspaceViewModel> {
    override fun invoke(): WorkspaceViewModel = O_2.e(owner, WorkspaceViewModel::class, null, null)
}
