package io.swit.functions.project.task.detail

import android.view.View

/**
 * Click action that is handled by the task detail fragment.
 *
 * @property fragment The task detail fragment handling the click.
 */
internal class OnViewClickAction(private val fragment: TaskDetailFragment) : Function1<View, Unit> {
    /**
     * Any click simply finishes the fragment with its result; the clicked view is ignored.
     */
    override fun invoke(it: View) {
        fragment.finishWithResult()
    }
}
