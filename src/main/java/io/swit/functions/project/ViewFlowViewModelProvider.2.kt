package io.swit.functions.project

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Resolves ViewFlowViewModel against the given owner's own store.
 */
class ViewFlowViewModelProvider(private val owner: E_2) : () -> ViewFlowViewModel {
    override fun invoke(): ViewFlowViewModel {
        return O_2.e(owner, ViewFlowViewModel::class, null, null)
    }
}
