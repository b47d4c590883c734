/*
 * Resolves a WorkspaceViewModel from the given owner on each invoke, calling getViewModel with the
 * class and null for both remaining arguments.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Lazily resolves a [WorkspaceViewModel] for [owner].
 */
private class WorkspaceViewModelProvider(
    private val owner: ViewModelStoreOwner,
) : kotlin.Function0<WorkspaceViewModel> {
    override fun invoke(): WorkspaceViewModel {
        return owner.getViewModel(WorkspaceViewModel::class, null, null)
    }
}
