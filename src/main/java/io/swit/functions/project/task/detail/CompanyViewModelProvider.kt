/*
 * Keeps the owner fixed at construction, unlike the providers that take an owner function, and
 * looks up CompanyViewModel in that owner's store each time it is invoked.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyViewModel

/**
 * Resolves the CompanyViewModel for the given owner through getViewModel.
 */
class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) : () -> io.swit.viewmodels.CompanyViewModel {
    override fun invoke(): io.swit.viewmodels.CompanyViewModel = owner.getViewModel(CompanyViewModel::class, null, null)
}
