/*
 * Copies the current filter's due date into the view model, then opens the due-date screen.
 */
package io.swit.functions.project.task.filter

import java.util.Date
import android.view.View
import io.swit.R

/**
 * Coroutine that go into due date filter
 *
 */
class DueDateCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // A missing type falls back to "TYPE_NONE" and a missing date to the current time.
        fragment.taskFilterViewModel.selectedDueDate = Pair(fragment.filter.dueDate.first ?: "TYPE_NONE", fragment.filter.dueDate.second ?: Date())
        fragment.navigate(R.id.navigation_project_task_dueDate)
    }
}
