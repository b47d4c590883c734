/*
 * Supplies a TaskViewModel on each call. The owner comes from ownerProducer, which runs again on
 * every invoke, so the owner is chosen at call time.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskViewModel

class TaskViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> TaskViewModel {
    override fun invoke(): TaskViewModel =
        ownerProducer().getViewModel(TaskViewModel::class)
}
