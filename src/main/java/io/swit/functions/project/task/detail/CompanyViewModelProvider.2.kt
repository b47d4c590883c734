package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel

internal class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<CompanyViewModel> {
  /**
   * Looks up the view model in the owner given at construction, not in the fragment.
   */
  override fun invoke(): CompanyViewModel = O_2.e(owner, CompanyViewModel::class, null,
      null)
}
