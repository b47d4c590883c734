/*
 * Resolves a CompanyViewModel from the owner given at construction.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel

internal class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<CompanyViewModel> {
  /**
   * Both optional arguments are passed as null.
   */
  override fun invoke(): CompanyViewModel = owner.getViewModel(CompanyViewModel::class, null, null)
}
