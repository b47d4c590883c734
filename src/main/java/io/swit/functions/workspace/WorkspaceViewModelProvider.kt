package io.swit.functions.workspace

import io.swit.viewmodels.WorkspaceViewModel

/**
 * Resolves WorkspaceViewModel against the given owner; both trailing arguments are null.
 */
class WorkspaceViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel {
        return androidx.core.view.O_2.e(owner, WorkspaceViewModel::class, null, null)
    }
}
