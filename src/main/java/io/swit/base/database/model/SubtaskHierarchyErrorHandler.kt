/*
 * When a hierarchy request fails, falls back to local storage. It reads the stored rows for every
 * task ID, in list order, and passes them to the callback as one flat list.
 */
package io.swit.base.database.model
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SubtaskHierarchyErrorHandler(
        private val callBack: (List<SubtaskHierarchy>) -> Unit,
        private val repo: TaskRepo,
        private val taskIDs: List<String>,
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        // The database read and the callback both run on an IO-dispatcher thread, not on the
        // thread of the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // When the request fails, hand back the hierarchy stored locally
            val dataBase = repo.switAppDataBase.subtaskHierarchyDao()
            callBack(taskIDs.flatMap { taskID -> dataBase.getAll(taskID) })
        }
    }
}
