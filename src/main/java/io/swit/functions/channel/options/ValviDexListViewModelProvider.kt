/*
 * Defers resolving ValviDexListViewModel until invoke, then looks it up against the
 * ViewModelStoreOwner captured at construction, so the provider exists before the view model is
 * needed.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ValviDexListViewModel

class ValviDexListViewModelProvider(
  private val owner: ViewModelStoreOwner,
) : Function0<ValviDexListViewModel> {
  /**
   * Resolves ValviDexListViewModel for owner; both trailing arguments are null.
   */
  override fun invoke(): ValviDexListViewModel = owner.getViewModel(ValviDexListViewModel::class, null, null)
}
