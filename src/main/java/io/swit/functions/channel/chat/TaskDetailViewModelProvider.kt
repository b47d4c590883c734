package io.swit.functions.channel.chat
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.TaskDetailViewModel

/**
 * The task detail view model is looked up through getViewModel, scoped to the given owner.
 */
private class TaskDetailViewModelProvider(private val owner: ViewModelStoreOwner) : () -> TaskDetailViewModel {
    override fun invoke(): TaskDetailViewModel = owner.getViewModel(TaskDetailViewModel::class, null, null)
}
