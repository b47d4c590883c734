/*
 * Resolves the ProjectViewModel from a fixed ViewModelStoreOwner on demand.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ProjectViewModel

internal class ProjectViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<ProjectViewModel> {
  /**
   * Both optional arguments are passed as null.
   */
  override fun invoke(): ProjectViewModel = owner.getViewModel(ProjectViewModel::class, null, null)
}
