package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.WorkspaceViewModel

/**
 * Resolves WorkspaceViewModel against the given owner through Koin.
 */
class WorkspaceViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): WorkspaceViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, WorkspaceViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[WorkspaceViewModel::class.java]
    }
}
