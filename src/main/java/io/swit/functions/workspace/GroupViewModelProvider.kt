package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.GroupViewModel

/**
 * Resolves GroupViewModel against the given owner through Koin.
 */
class GroupViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> GroupViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GroupViewModel = ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, GroupViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[GroupViewModel::class.java]
}
