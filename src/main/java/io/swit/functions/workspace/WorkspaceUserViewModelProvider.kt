package io.swit.functions.workspace

import io.swit.viewmodels.WorkspaceUserViewModel

/**
 * Resolves WorkspaceUserViewModel against the given owner; both trailing arguments are null.
 */
class WorkspaceUserViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> WorkspaceUserViewModel {
    override fun invoke(): WorkspaceUserViewModel {
        return androidx.core.view.O_2.e(owner, WorkspaceUserViewModel::class, null, null)
    }
}
