package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel
import viewmodel.sharedViewModel

/**
 * Returns the ViewFlowViewModel shared through the store supplied by owner.
 */
class ViewFlowViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.ViewFlowViewModel {
    override fun invoke(): io.swit.viewmodels.ViewFlowViewModel =
            sharedViewModel(fragment, ViewFlowViewModel::class, null, owner, null)
}
