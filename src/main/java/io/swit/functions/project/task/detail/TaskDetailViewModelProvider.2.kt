/*
 * Serves as a lazy initializer: getViewModel is called on the given store owner for
 * TaskDetailViewModel, with null for both remaining arguments.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.TaskDetailViewModel

/**
 * Resolves the [TaskDetailViewModel] for the given owner.
 */
class TaskDetailViewModelProvider(private val fragment: ViewModelStoreOwner) : () -> TaskDetailViewModel {
  override operator fun invoke(): TaskDetailViewModel {
    return fragment.getViewModel(TaskDetailViewModel::class, null, null)
  }
}
