package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.UserViewModel

/**
 * Resolves UserViewModel against the given owner through Koin.
 */
class UserViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> UserViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): UserViewModel = ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, UserViewModel::class, null, null, scope = GlobalContext.get().scopeRegistry.rootScope))[UserViewModel::class.java]
}
