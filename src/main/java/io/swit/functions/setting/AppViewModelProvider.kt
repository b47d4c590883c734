package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AppViewModel

/**
 * Supplies the lazy AppViewModel scoped to the owner.
 */
class AppViewModelProvider(private val owner: E_2) : Function0<AppViewModel> {

 override fun invoke(): AppViewModel {
  return O_2.e(owner, AppViewModel::class, null, null)
 }

}
