/*
 * Resolves a SelectWorkspaceViewModel shared through Koin, using a supplier for the owner so the
 * owner is found only at lookup time.
 */
package io.swit.functions.member
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.SelectWorkspaceViewModel
import app.util.CompatUtils

class SelectWorkspaceViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> SelectWorkspaceViewModel {
    override fun invoke(): SelectWorkspaceViewModel {
        // Fragments that share this owner get the same instance. Calling it through lazy means
        // this runs on first access, after the fragment is attached.
        return fragment.getSharedViewModel<SelectWorkspaceViewModel>(owner = { owner() as ViewModelStoreOwner })
    }
}
