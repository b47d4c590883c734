/*
 * Resolves a WorkspaceViewModel from the given owner on each invoke, passing null for both
 * trailing getViewModel arguments and caching nothing.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceViewModelLazy(private val owner: ViewModelStoreOwner) : Function0<WorkspaceViewModel> {
    override fun invoke(): WorkspaceViewModel = owner.getViewModel(WorkspaceViewModel::class, null, null)
}
