/*
 * Forwards the selected string unchanged, together with the task-detail fragment, to storageUsed.
 */
package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

// Function to handle permit selection
class PermitSelectionHandler(private val fragment: TaskDetailFragment) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        storageUsed(fragment, p1)
    }
}
