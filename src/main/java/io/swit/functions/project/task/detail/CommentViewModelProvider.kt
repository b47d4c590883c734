/*
 * Resolves CommentViewModel from the ViewModelStoreOwner that the supplied function returns at
 * call time, so the view model is scoped to that owner.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CommentViewModel
import app.di.getViewModel

class CommentViewModelProvider(
    private val fragment: Fragment,
    private val provider: () -> ViewModelStoreOwner,
) : () -> CommentViewModel {
    override fun invoke() = provider().getViewModel(CommentViewModel::class, null, null)
}
