/*
 * Resolves a ViewFlowViewModel via CompatUtils.getSharedViewModel for the fragment, leaving the
 * choice of store owner to the storeOwnerProducer supplied by the caller, such as one returning
 * the host activity.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

class ViewFlowViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewFlowViewModel>(0),
    () -> ViewFlowViewModel {

    override fun invoke(): ViewFlowViewModel {
        return CompatUtils.getSharedViewModel(fragment, ViewFlowViewModel::class,
            null, storeOwnerProducer, null)
    }
}
