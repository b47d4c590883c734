/*
 * Resolves CompanyPropertyViewModel from the owner passed in whenever invoked, with no qualifier
 * or parameters, so a Kotlin lazy can use it as its initializer.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.CompanyPropertyViewModel

class CompanyPropertyViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<CompanyPropertyViewModel> {

 override fun invoke(): CompanyPropertyViewModel {
  return owner.getViewModel(CompanyPropertyViewModel::class, null, null)
 }

}
