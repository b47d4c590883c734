package io.swit.functions.project.task.filter

import android.view.View

/**
 * Coroutine that go into priority filter
 *
 */
class PriorityTabCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // Opens the picker in its priority mode; the view is unused.
        fragment.showPicker("PRIORITY")
    }
}
