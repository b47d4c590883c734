package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.SelectWorkspaceViewModel

/**
 * Resolves SelectWorkspaceViewModel for the owner only when invoked, so creation waits until first
 * use.
 */
class WorkspaceViewModelLazy(private val owner: E_2) : () -> SelectWorkspaceViewModel {
    override fun invoke(): SelectWorkspaceViewModel {
        return O_2.e(owner, SelectWorkspaceViewModel::class, null, null)
    }
}
