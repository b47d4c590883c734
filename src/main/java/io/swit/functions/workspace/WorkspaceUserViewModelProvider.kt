package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.WorkspaceUserViewModel

/**
 * Resolves WorkspaceUserViewModel against the given owner through Koin.
 */
class WorkspaceUserViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceUserViewModel {
    override fun invoke(): WorkspaceUserViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, WorkspaceUserViewModel::class))[WorkspaceUserViewModel::class.java]
    }
}
