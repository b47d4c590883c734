/*
 * Resolves ViewFlowViewModel from the given owner with no qualifier or parameters whenever
 * invoked, for use as a lazy initializer.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<ViewFlowViewModel> {

 override fun invoke(): ViewFlowViewModel {
  return owner.getViewModel(ViewFlowViewModel::class, null, null)
 }

}
