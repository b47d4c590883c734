/*
 * Obtains a TaskDetailViewModel from the owner given at construction by calling getViewModel with
 * null for both trailing arguments whenever invoked.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskDetailViewModel
import kotlin.jvm.internal.Lambda

class TaskDetailViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<TaskDetailViewModel>(0),
    () -> TaskDetailViewModel {

    override fun invoke(): TaskDetailViewModel {
        return owner.getViewModel(TaskDetailViewModel::class, null, null)
    }
}
