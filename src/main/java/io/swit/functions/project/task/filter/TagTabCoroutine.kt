package io.swit.functions.project.task.filter

import android.view.View

/**
 * Coroutine that go into tag filter
 *
 */
class TagTabCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // Opens the picker in its tag mode; the view is unused.
        fragment.showPicker("TAG")
    }
}
