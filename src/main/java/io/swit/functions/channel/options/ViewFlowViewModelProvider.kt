/*
 * Function0 wrapper that resolves a ViewFlowViewModel for the held ViewModelStoreOwner each time
 * invoke is called, via getViewModel.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(
  private val owner: ViewModelStoreOwner,
) : Function0<ViewFlowViewModel> {
  override fun invoke(): ViewFlowViewModel = owner.getViewModel(ViewFlowViewModel::class, null, null)
}
