/*
 * Resolves a TeamInCompanyViewModel shared through Koin, using a supplier for the owner so the
 * owner is found only at lookup time.
 */
package io.swit.functions.member
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TeamInCompanyViewModel
import app.util.CompatUtils

class TeamInCompanyViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        // Every fragment that gives the same owner gets one instance, which is how filter choices
        // pass between screens.
        return fragment.getSharedViewModel<TeamInCompanyViewModel>(owner = { owner() as ViewModelStoreOwner })
    }
}
