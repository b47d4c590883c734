package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyViewModel

/**
 * Returns the CompanyViewModel for the given owner through getViewModel.
 */
class CompanyViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> CompanyViewModel {
    override fun invoke(): CompanyViewModel = owner.getViewModel(CompanyViewModel::class, null, null)
}
