/*
 * Loads unread tasks for the fragment's projectId using the wsID of the given view flow entity; a
 * null entity skips the load.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

class UnreadTasksLoader(
    private val fragment: ProjectContainFragment
) : (ViewFlowEntity?) -> Unit {

    override fun invoke(flowEntity: ViewFlowEntity?) {
        flowEntity?.let {
            fragment.taskViewModel.getUnreadTasks(it.wsID, fragment.projectId)
        }
    }
}
