/*
 * Function object that fetches a ViewFlowViewModel from the given ViewModelStoreOwner via
 * app.di.getViewModel, passing null twice.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> ViewFlowViewModel {
    override fun invoke(): ViewFlowViewModel {
        return owner.getViewModel(ViewFlowViewModel::class, null, null)
    }
}
