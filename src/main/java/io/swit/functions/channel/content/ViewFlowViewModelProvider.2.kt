/*
 * Resolves a ViewFlowViewModel through getSharedViewModel for the given fragment.
 */
package io.swit.functions.channel.content

import androidx.fragment.app.Fragment
import io.swit.viewmodels.ViewFlowViewModel
import app.util.CompatUtils.getSharedViewModel

class ViewFlowViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
) : () -> ViewFlowViewModel {
    /**
     * ownerProducer is passed as a function, so the store owner is picked only when the lookup
     * calls it.
     */
    override fun invoke(): ViewFlowViewModel =
        getSharedViewModel(fragment, ViewFlowViewModel::class, null, ownerProducer, null)
}
