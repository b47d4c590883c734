/*
 * Resolves UserViewModel from the owner passed in whenever invoked, so SettingsActivity can defer
 * its creation through lazy.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.UserViewModel

class UserViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<UserViewModel> {

 override fun invoke(): UserViewModel {
  return owner.getViewModel(UserViewModel::class, null, null)
 }

}
