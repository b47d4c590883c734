/*
 * Resolves a TeamInCompanyViewModel from the given owner on each invoke, calling getViewModel with
 * the class and null for both remaining arguments.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Lazily resolves a [TeamInCompanyViewModel] for [owner].
 */
private class TeamInCompanyViewModelProvider(
    private val owner: ViewModelStoreOwner,
) : kotlin.Function0<TeamInCompanyViewModel> {
    override fun invoke(): TeamInCompanyViewModel {
        return owner.getViewModel(TeamInCompanyViewModel::class, null, null)
    }
}
