package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Lazily resolves a [WorkspaceViewModel] for [owner].
 */
private class WorkspaceViewModelProvider(
    private val owner: E_2,
) : kotlin.Function0<WorkspaceViewModel> {
    /**
     * Runs on each invoke; a wrapping lazy delegate keeps the first result.
     */
    override fun invoke(): WorkspaceViewModel {
        return O_2.e(owner, WorkspaceViewModel::class, null, null)
    }
}
