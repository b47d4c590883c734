/*
 * Applies a task selection result to the fragment: stores the ID, shows the task name, then
 * refreshes text styling and menu state.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import android.widget.TextView
import io.swit.R

internal class RelatedTaskResultListener(private val fragment: RelatedTaskAddFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val projectId = bundle.getString("selectedTaskID")
        // The result key is ignored; without a selected ID the result is dropped, while an empty
        // ID is still stored.
        if (projectId != null) {
            fragment.selectedTaskId = projectId
            fragment.requireView().findViewById<TextView>(R.id.taskView).text = bundle.getString("taskName") ?: fragment.getString(R.string.new_task)
            fragment.applyTextAppearance(fragment.requireView().findViewById(R.id.taskView), fragment.selectedTaskId.isEmpty())
            fragment.updateGhostMenuState()
        }
    }
}
