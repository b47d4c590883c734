package io.swit.functions.workspace
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

import io.swit.viewmodels.WorkspaceViewModel

/**
 * Resolves WorkspaceViewModel against the given owner through Koin.
 */
class WorkspaceViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel {
        return ViewModelProvider(owner, getViewModelFactory({ ViewModelOwner.from(owner) }, WorkspaceViewModel::class))[WorkspaceViewModel::class.java]
    }
}
