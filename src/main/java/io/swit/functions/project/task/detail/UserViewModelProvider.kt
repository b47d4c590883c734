/*
 * Obtains a UserViewModel from the captured ViewModelStoreOwner.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel

internal class UserViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<UserViewModel> {
  /**
   * The lookup runs on every call, with both optional arguments null.
   */
  override fun invoke(): UserViewModel = owner.getViewModel(UserViewModel::class, null, null)
}
