package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Resolves the WorkspaceViewModel for the given owner through O_2.e.
 */
class WorkspaceViewModelProvider(private val owner: E_2) : () -> io.swit.viewmodels.WorkspaceViewModel {
    override fun invoke(): io.swit.viewmodels.WorkspaceViewModel = O_2.e(owner, WorkspaceViewModel::class, null, null)
}
