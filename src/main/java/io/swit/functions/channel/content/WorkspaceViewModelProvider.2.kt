package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

/**
 * Returns the WorkspaceViewModel for the given owner through getViewModel.
 */
class WorkspaceViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> WorkspaceViewModel {
    override fun invoke(): WorkspaceViewModel = owner.getViewModel(WorkspaceViewModel::class, null, null)
}
