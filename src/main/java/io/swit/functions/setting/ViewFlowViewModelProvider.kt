package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Supplies the lazy ViewFlowViewModel scoped to the given owner.
 */
class ViewFlowViewModelProvider(private val owner: E_2) : Function0<ViewFlowViewModel> {

 override fun invoke(): ViewFlowViewModel {
  return O_2.e(owner, ViewFlowViewModel::class, null, null)
 }

}
