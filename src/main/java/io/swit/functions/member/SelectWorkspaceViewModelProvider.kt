package io.swit.functions.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.SelectWorkspaceViewModel
import app.util.CompatUtils

/**
 * Resolves the workspace view model from the owner supplied lazily, so the activity is looked up
 * only on first access.
 */
class SelectWorkspaceViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> SelectWorkspaceViewModel {
    override fun invoke(): SelectWorkspaceViewModel {
        return CompatUtils.getSharedViewModel(fragment, SelectWorkspaceViewModel::class, null, owner, null)
    }
}
