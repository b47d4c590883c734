/*
 * Resolves AppViewModel from the given owner with no qualifier or parameters, so it can serve as a
 * lazy initializer.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.AppViewModel

class AppViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<AppViewModel> {

 override fun invoke(): AppViewModel {
  return owner.getViewModel(AppViewModel::class, null, null)
 }

}
