/*
 * Resolves a TaskViewModel on each call from the owner that the supplied function returns at that
 * time. This lets the owner lookup wait until the owner exists.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.TaskViewModel

class TaskViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> TaskViewModel {
    override fun invoke(): TaskViewModel {
        return owner().getViewModel(TaskViewModel::class, null, null)
    }
}
