package io.swit.functions.project.task.filter

import android.view.View

/**
 * Coroutine that go into collaborate filter
 *
 */
class CollaborateTabCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // False switches the shared people picker to collaborators instead of assignees.
        fragment.isAssigneeFilter = false
        fragment.showPicker("COLLABORATE")
    }
}
