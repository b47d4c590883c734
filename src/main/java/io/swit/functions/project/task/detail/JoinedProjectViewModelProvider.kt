package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.JoinedProjectViewModel

/**
 * Resolves the JoinedProjectViewModel for the given owner through O_2.e.
 */
class JoinedProjectViewModelProvider(private val owner: E_2) : () -> io.swit.viewmodels.JoinedProjectViewModel {
    override fun invoke(): io.swit.viewmodels.JoinedProjectViewModel = O_2.e(owner, JoinedProjectViewModel::class, null, null)
}
