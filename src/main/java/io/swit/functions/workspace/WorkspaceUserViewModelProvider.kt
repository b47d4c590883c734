package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.WorkspaceUserViewModel

/**
 * Resolves WorkspaceUserViewModel against the given owner through Koin.
 */
class WorkspaceUserViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceUserViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): WorkspaceUserViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, WorkspaceUserViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[WorkspaceUserViewModel::class.java]
    }
}
