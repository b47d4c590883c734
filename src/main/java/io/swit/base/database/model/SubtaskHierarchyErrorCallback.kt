/*
 * When the hierarchy request fails, falls back to the locally stored hierarchy for taskIDs and
 * passes it to callBack, using an empty list if none is found.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubtaskHierarchyErrorCallback(
    private val callBack: (List<SubtaskHierarchy>) -> Unit,
    private val repo: TaskRepo,
    private val taskIDs: List<String>
) : Function1<Throwable, Unit>{
    override fun invoke(it: Throwable) {
        // The lookup runs in a new coroutine on the IO dispatcher, so callBack fires on a
        // background thread after invoke has already returned.
        CoroutineScope(Dispatchers.IO).launch {
            callBack.invoke(
                repo.getSubtaskHierarchyByTaskID(taskIDs).orEmpty()
            )
        }
    }
}
