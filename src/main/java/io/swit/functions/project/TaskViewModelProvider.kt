/*
 * Gets a TaskViewModel through CompatUtils.getSharedViewModel, passing the fragment and the
 * caller's storeOwnerProducer so the caller chooses the store owner, for example the host
 * activity.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.TaskViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

class TaskViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProducer: () -> ViewModelStoreOwner
) : Lambda<TaskViewModel>(0),
    () -> TaskViewModel {

    override fun invoke(): TaskViewModel {
        return CompatUtils.getSharedViewModel(fragment, io.swit.viewmodels.TaskViewModel::class,
            null, storeOwnerProducer, null)
    }
}
