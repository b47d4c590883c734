package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CompanyPropertyViewModel

/**
 * Supplies the lazy CompanyPropertyViewModel scoped to the given owner.
 */
class CompanyPropertyViewModelProvider(private val owner: E_2) : Function0<CompanyPropertyViewModel> {

 override fun invoke(): CompanyPropertyViewModel {
  return O_2.e(owner, CompanyPropertyViewModel::class, null, null)
 }

}
