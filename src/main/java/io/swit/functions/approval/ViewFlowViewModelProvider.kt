package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Resolves the ViewFlowViewModel scoped to the given owner.
 */
class ViewFlowViewModelProvider(private val owner: E_2) : () -> (ViewFlowViewModel?) {
    override fun invoke(): ViewFlowViewModel? =
        O_2.e(
            owner,
            ViewFlowViewModel::class,
            null,
            null,
        )
}
