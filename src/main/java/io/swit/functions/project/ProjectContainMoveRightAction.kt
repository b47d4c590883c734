/*
 * Posts a KanbanToastRunnable tagged "RIGHT" to the host activity's UI thread; requireActivity
 * throws if the fragment is detached.
 */
package io.swit.functions.project

import app.project.glue.KanbanToastRunnable

internal class ProjectContainMoveRightAction(private val containFragment: ProjectContainFragment) : () -> Unit {
    override fun invoke() {
        containFragment.requireActivity().runOnUiThread(KanbanToastRunnable(containFragment, "RIGHT"))
    }
}
