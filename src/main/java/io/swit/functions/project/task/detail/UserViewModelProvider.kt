package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel

internal class UserViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<UserViewModel> {
  /**
   * Resolved from the owner passed at construction.
   */
  override fun invoke(): UserViewModel = O_2.e(owner, UserViewModel::class, null, null)
}
