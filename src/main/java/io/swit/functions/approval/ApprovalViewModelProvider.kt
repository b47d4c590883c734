package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ApprovalViewModel

/**
 * Resolves the ApprovalViewModel scoped to the given owner.
 */
class ApprovalViewModelProvider(private val owner: E_2) : () -> (ApprovalViewModel?) {
    override fun invoke(): ApprovalViewModel? =
        O_2.e(
            owner,
            ApprovalViewModel::class,
            null,
            null,
        )
}
