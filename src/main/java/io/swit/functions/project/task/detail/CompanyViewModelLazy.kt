package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyViewModel

/**
 * Each invoke resolves the CompanyViewModel through getViewModel for this owner, with both trailing
 * arguments passed as null.
 */
class CompanyViewModelLazy(private val owner: ViewModelStoreOwner) : Function0<CompanyViewModel> {
    override fun invoke(): CompanyViewModel = owner.getViewModel(CompanyViewModel::class, null, null)
}
