/*
 * Resolves a CompanyViewModel from the given owner on each invoke, calling getViewModel with the
 * class and null for both remaining arguments.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyViewModel

/**
 * Lazily resolves a [CompanyViewModel] for [owner].
 */
private class CompanyViewModelProvider(
    private val owner: ViewModelStoreOwner,
) : kotlin.Function0<CompanyViewModel> {
    override fun invoke(): CompanyViewModel {
        return owner.getViewModel(CompanyViewModel::class, null, null)
    }
}
