/*
 * Gets the TaskViewModel from the owner held by this provider.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskViewModel

internal class TaskViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<TaskViewModel> {
  /**
   * The lookup runs on every call, with both optional arguments null.
   */
  override fun invoke(): TaskViewModel = owner.getViewModel(TaskViewModel::class, null, null)
}
