/*
 * Function object that fetches a TeamInCompanyViewModel from the given ViewModelStoreOwner via
 * app.di.getViewModel, passing null twice.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.TeamInCompanyViewModel

class TeamInCompanyViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        return owner.getViewModel(TeamInCompanyViewModel::class, null, null)
    }
}
