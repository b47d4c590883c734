/*
 * Looks up a WorkspaceViewModel from the ViewModelStoreOwner it holds.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.WorkspaceViewModel

internal class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<WorkspaceViewModel> {
  /**
   * Both optional arguments are passed as null.
   */
  override fun invoke(): WorkspaceViewModel = owner.getViewModel(WorkspaceViewModel::class, null, null)
}
