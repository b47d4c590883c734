package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Resolves TeamInCompanyViewModel against the given owner through Koin.
 */
class TeamInCompanyViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> TeamInCompanyViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TeamInCompanyViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, TeamInCompanyViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[TeamInCompanyViewModel::class.java]
    }
}
