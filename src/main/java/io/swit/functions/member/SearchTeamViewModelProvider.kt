/*
 * Fetches a TeamInCompanyViewModel from Koin, scoped to the given store owner, for use with lazy.
 */
package io.swit.functions.member
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TeamInCompanyViewModel

class SearchTeamViewModelProvider(private val owner: ViewModelStoreOwner) : () -> TeamInCompanyViewModel {
    override fun invoke(): TeamInCompanyViewModel {
        // Passes no qualifier and no parameters, so the plain definition is resolved.
        return owner.getViewModel(TeamInCompanyViewModel::class, null, null)
    }
}
