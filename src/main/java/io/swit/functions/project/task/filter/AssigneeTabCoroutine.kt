package io.swit.functions.project.task.filter

import android.view.View

/**
 * Coroutine that go into assignee filter
 *
 */
class AssigneeTabCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // The flag marks the picker as the assignee one, since it is shared with collaborators.
        fragment.isAssigneeFilter = true
        fragment.showPicker("ASSGINEE")
    }
}
