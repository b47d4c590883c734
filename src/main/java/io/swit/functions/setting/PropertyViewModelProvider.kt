/*
 * Fetches the CompanyPropertyViewModel through Koin's getSharedViewModel, owned by whatever the
 * given provider returns, for use as a lazy initializer.
 */
package io.swit.functions.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyPropertyViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Resolves the [CompanyPropertyViewModel] shared with the hosting activity.
 */
class PropertyViewModelProvider(
  private val fragment: Fragment,
  private val activityOwnerProvider: () -> ViewModelStoreOwner,
) : () -> CompanyPropertyViewModel {
  /**
   * No qualifier is passed. The owner lambda defers calling activityOwnerProvider until Koin asks
   * for it.
   */
  override fun invoke(): CompanyPropertyViewModel =
    fragment.getSharedViewModel<CompanyPropertyViewModel>(
      null,
      { activityOwnerProvider() },
    )
}
