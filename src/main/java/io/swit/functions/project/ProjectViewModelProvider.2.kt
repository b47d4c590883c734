package io.swit.functions.project

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ProjectViewModel

/**
 * Resolves ProjectViewModel against the given owner's own store.
 */
class ProjectViewModelProvider(
    private val owner: E_2
) : () -> ProjectViewModel {
    override fun invoke(): ProjectViewModel {
        return O_2.e(owner, ProjectViewModel::class, null, null)
    }
}
