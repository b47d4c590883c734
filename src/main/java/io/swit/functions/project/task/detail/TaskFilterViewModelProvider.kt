/*
 * Resolves TaskFilterViewModel from the ViewModelStoreOwner returned by the supplied function,
 * calling that function again on every invocation.
 */
package io.swit.functions.project.task.detail

import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskFilterViewModel

class TaskFilterViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> TaskFilterViewModel {
    override fun invoke() = (owner() as ViewModelStoreOwner).getViewModel(TaskFilterViewModel::class)
}
