/*
 * Returns a WorkspaceViewModel from the captured owner by calling getViewModel each time it is
 * invoked, with null for both trailing arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Lambda

class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<WorkspaceViewModel>(0),
    () -> WorkspaceViewModel {

    override fun invoke(): WorkspaceViewModel {
        return owner.getViewModel(WorkspaceViewModel::class, null, null)
    }
}
