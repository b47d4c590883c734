/*
 * Obtains TaskDetailViewModel through getSharedViewModel and passes it the fragment together with
 * the owner function itself, not an owner it has already resolved.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskDetailViewModel
import app.util.CompatUtils.getSharedViewModel

class TaskDetailViewModelProvider(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner) : () -> io.swit.viewmodels.TaskDetailViewModel {
    override fun invoke(): io.swit.viewmodels.TaskDetailViewModel =
            getSharedViewModel(fragment, TaskDetailViewModel::class, null, owner, null)
}
