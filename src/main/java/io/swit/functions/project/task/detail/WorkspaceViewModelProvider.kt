/*
 * Binds one store owner at construction and returns the WorkspaceViewModel from that owner's store
 * each time the function is invoked, with both optional arguments null.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Resolves the WorkspaceViewModel for the given owner through getViewModel.
 */
class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) : () -> io.swit.viewmodels.WorkspaceViewModel {
    override fun invoke(): io.swit.viewmodels.WorkspaceViewModel = owner.getViewModel(WorkspaceViewModel::class, null, null)
}
