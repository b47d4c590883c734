/*
 * Ignores the clicked view and finishes the fragment through finishWithResult.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class ViewClickHandler(private val fragment: TaskDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.finishWithResult()
    }
}
