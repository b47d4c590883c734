package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ProjectViewModel

/**
 * Resolves the [ProjectViewModel] for the given owner.
 */
class ProjectViewModelProvider(private val fragment: E_2) : () -> ProjectViewModel {
  override operator fun invoke(): ProjectViewModel {
    // Resolved once through the lazy delegate in the owning fragment.
    return O_2.e(fragment, ProjectViewModel::class, null, null)
  }
}
