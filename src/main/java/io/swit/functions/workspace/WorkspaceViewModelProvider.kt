/*
 * Function object that fetches a WorkspaceViewModel from the given ViewModelStoreOwner via
 * app.di.getViewModel, passing null twice.
 */
package io.swit.functions.workspace

import app.di.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceViewModelProvider(private val owner: androidx.lifecycle.ViewModelStoreOwner) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel {
        return owner.getViewModel(WorkspaceViewModel::class, null, null)
    }
}
