/*
 * Resolves TaskDetailViewModel through Koin for the given ViewModelStoreOwner, with no qualifier
 * or parameters, and serves as a lazy initializer.
 */
package io.swit.functions.project.task.recurring
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.TaskDetailViewModel

class ViewModelLookup(private val thisRef: ViewModelStoreOwner) :
    Function0<TaskDetailViewModel> {
    override fun invoke(): TaskDetailViewModel {
        return thisRef.getViewModel(TaskDetailViewModel::class, null, null)
    }
}
