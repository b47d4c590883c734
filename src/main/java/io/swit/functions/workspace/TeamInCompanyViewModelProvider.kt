package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Resolves TeamInCompanyViewModel against the given owner through Koin.
 */
class TeamInCompanyViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, TeamInCompanyViewModel::class))[TeamInCompanyViewModel::class.java]
    }
}
