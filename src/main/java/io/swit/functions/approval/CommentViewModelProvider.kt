package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.CommentViewModel

/**
 * Resolves the CommentViewModel scoped to the given owner.
 */
class CommentViewModelProvider(private val owner: E_2) : () -> (CommentViewModel?) {
    override fun invoke(): CommentViewModel? =
        O_2.e(
            owner,
            CommentViewModel::class,
            null,
            null,
        )
}
