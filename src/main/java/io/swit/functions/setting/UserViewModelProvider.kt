package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.UserViewModel

/**
 * Supplies the lazy UserViewModel scoped to the owner.
 */
class UserViewModelProvider(private val owner: E_2) : Function0<UserViewModel> {

 override fun invoke(): UserViewModel {
  return O_2.e(owner, UserViewModel::class, null, null)
 }

}
