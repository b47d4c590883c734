/*
 * Function object that fetches a WorkspaceUserViewModel from the given ViewModelStoreOwner via
 * app.di.getViewModel, passing null twice.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.WorkspaceUserViewModel

class WorkspaceUserViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceUserViewModel {
    override fun invoke(): WorkspaceUserViewModel {
        return owner.getViewModel(WorkspaceUserViewModel::class, null, null)
    }
}
