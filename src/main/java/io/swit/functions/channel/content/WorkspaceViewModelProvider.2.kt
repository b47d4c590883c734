package io.swit.functions.channel.content

import androidx.core.view.O_2
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Returns the WorkspaceViewModel for the given owner through O_2.e.
 */
class WorkspaceViewModelProvider(
    private val owner: androidx.lifecycle.E_2,
) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel = O_2.e(owner, WorkspaceViewModel::class, null, null)
}
