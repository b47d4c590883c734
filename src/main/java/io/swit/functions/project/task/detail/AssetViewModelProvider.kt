/*
 * Resolves AssetViewModel from the store owner that the supplied function returns, and calls that
 * function again on every invoke.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AssetViewModel
import app.di.getViewModel

class AssetViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.AssetViewModel {
    override fun invoke(): io.swit.viewmodels.AssetViewModel =
            owner().getViewModel(AssetViewModel::class, null, null)
}
