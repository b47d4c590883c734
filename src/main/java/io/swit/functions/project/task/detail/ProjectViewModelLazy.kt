package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ProjectViewModel

/**
 * Supplies the ProjectViewModel for the owner given at construction, resolved on each invoke.
 */
class ProjectViewModelLazy(private val owner: E_2) : Function0<ProjectViewModel> {
    override fun invoke(): ProjectViewModel = O_2.e(owner, ProjectViewModel::class, null, null)
}
