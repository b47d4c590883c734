package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(
  private val owner: E_2,
) : Function0<ViewFlowViewModel> {
  /**
   * Resolves the view model for owner; both trailing arguments are passed as null.
   */
  override fun invoke(): ViewFlowViewModel = O_2.e(owner, ViewFlowViewModel::class, null, null)
}
