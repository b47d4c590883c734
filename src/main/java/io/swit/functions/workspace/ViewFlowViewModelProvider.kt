package io.swit.functions.workspace

import io.swit.viewmodels.ViewFlowViewModel

/**
 * Resolves ViewFlowViewModel against the given owner each time it is invoked.
 */
class ViewFlowViewModelProvider(private val owner: androidx.lifecycle.E_2) : () -> ViewFlowViewModel {
    override fun invoke(): ViewFlowViewModel {
        return androidx.core.view.O_2.e(owner, ViewFlowViewModel::class, null, null)
    }
}
