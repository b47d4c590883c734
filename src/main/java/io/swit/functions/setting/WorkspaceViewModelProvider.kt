/*
 * Resolves WorkspaceViewModel from the owner passed in on each invocation, with no qualifier or
 * parameters, for use as a lazy initializer.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<WorkspaceViewModel> {

 override fun invoke(): WorkspaceViewModel {
  return owner.getViewModel(WorkspaceViewModel::class, null, null)
 }

}
