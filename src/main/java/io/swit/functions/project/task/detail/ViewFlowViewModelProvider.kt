/*
 * Resolves ViewFlowViewModel from the store that the owner function returns, using the
 * single-argument getViewModel form rather than the three-argument call the other providers make.
 */
package io.swit.functions.project.task.detail

import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.ViewFlowViewModel {
    override fun invoke(): io.swit.viewmodels.ViewFlowViewModel =
            (owner() as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class)
}
