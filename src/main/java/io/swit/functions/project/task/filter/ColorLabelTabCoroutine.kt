package io.swit.functions.project.task.filter

import android.view.View

/**
 * Coroutine that go into color label filter
 *
 */
class ColorLabelTabCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {
        // Opens the picker in its color label mode; the view is unused.
        fragment.showPicker("COLOR_LABEL")
    }
}
