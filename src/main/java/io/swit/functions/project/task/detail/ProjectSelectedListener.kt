/*
 * Handles the result from the project picker. It shows the chosen project name and greys the label
 * when no id came back. It resets the task selection whenever the project changes or is cleared,
 * then stores the new id.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import android.widget.TextView
import io.swit.R

internal class ProjectSelectedListener(private val fragment: RelatedTaskAddFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val selectedPrjID = bundle.getString("selectedPrjID") ?: ""
        fragment.requireView().findViewById<TextView>(R.id.projectView).text =
            bundle.getString("selectedPrjName") ?: fragment.getString(R.string.common_hint_NA)
        fragment.applyTextAppearance(fragment.requireView().findViewById<TextView>(R.id.projectView),
            selectedPrjID.isEmpty()
        )
        // An empty id also resets the task, so a cleared project never keeps a task chosen under
        // the previous one.
        if (fragment.selectedProjectId != selectedPrjID || selectedPrjID.isEmpty()) {
            fragment.selectedTaskId = ""
            fragment.requireView().findViewById<TextView>(R.id.taskView).run {
                text = fragment.getString(R.string.common_hint_Task)
                fragment.applyTextAppearance(this, true)
            }
            fragment.updateGhostMenuState()
        }
        fragment.selectedProjectId = selectedPrjID
    }
}
