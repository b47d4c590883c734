package io.swit.functions.project.task.detail

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Supplies the ViewFlowViewModel for the owner given at construction, resolved on each invoke.
 */
class ViewFlowViewModelLazy(private val owner: E_2) : Function0<ViewFlowViewModel> {
    override fun invoke(): ViewFlowViewModel = O_2.e(owner, ViewFlowViewModel::class, null, null)
}
