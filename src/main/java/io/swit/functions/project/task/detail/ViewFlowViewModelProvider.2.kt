package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel

internal class ViewFlowViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<ViewFlowViewModel> {
  /**
   * Bound to the constructor's owner, so its lifetime follows that owner's store.
   */
  override fun invoke(): ViewFlowViewModel = O_2.e(owner, ViewFlowViewModel::class,
      null, null)
}
