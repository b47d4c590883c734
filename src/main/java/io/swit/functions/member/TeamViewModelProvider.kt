/*
 * Resolves TeamInCompanyViewModel with Koin's getSharedViewModel on the given fragment, taking the
 * store owner from ownerProvider, so fragments whose provider yields the same activity get the
 * same view model instance.
 */
package io.swit.functions.member
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TeamInCompanyViewModel

// Resolves the view model shared with the hosting activity
internal class TeamViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: Function0<ViewModelStoreOwner>
) : Function0<TeamInCompanyViewModel> {
    override fun invoke(): TeamInCompanyViewModel {
        return fragment.getSharedViewModel<TeamInCompanyViewModel>(owner = { ownerProvider() as ViewModelStoreOwner })
    }
}
