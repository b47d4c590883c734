/*
 * Retrieves the ViewFlowViewModel from the owner passed in at construction.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel

internal class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<ViewFlowViewModel> {
  /**
   * Both optional arguments are passed as null.
   */
  override fun invoke(): ViewFlowViewModel = owner.getViewModel(ViewFlowViewModel::class, null, null)
}
