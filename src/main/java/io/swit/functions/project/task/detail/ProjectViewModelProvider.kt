/*
 * Serves as a lazy initializer: getViewModel is called on the given store owner for
 * ProjectViewModel, with null for the last two arguments.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ProjectViewModel

/**
 * Resolves the [ProjectViewModel] for the given owner.
 */
class ProjectViewModelProvider(private val fragment: ViewModelStoreOwner) : () -> ProjectViewModel {
  override operator fun invoke(): ProjectViewModel {
    return fragment.getViewModel(ProjectViewModel::class, null, null)
  }
}
