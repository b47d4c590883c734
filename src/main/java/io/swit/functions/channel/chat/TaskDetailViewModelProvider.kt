package io.swit.functions.channel.chat

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.TaskDetailViewModel

/**
 * The task detail view model is looked up through O_2.e, scoped to the given owner.
 */
private class TaskDetailViewModelProvider(private val owner: E_2) : () -> TaskDetailViewModel {
    override fun invoke(): TaskDetailViewModel = O_2.e(owner, TaskDetailViewModel::class, null, null)
}
