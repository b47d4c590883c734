package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.ViewFlowViewModel

/**
 * Resolves ViewFlowViewModel against the given owner through Koin.
 */
class ViewFlowViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> ViewFlowViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewFlowViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, ViewFlowViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[ViewFlowViewModel::class.java]
    }
}
