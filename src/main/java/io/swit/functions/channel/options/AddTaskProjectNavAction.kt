/*
 * Opens the project picker from the task-creation screen, passing the current project ID, an
 * isMyTask flag of false and the fragment's wsID. When the workspace section is visible, it first
 * requires the selected workspace to have an ID and silently returns if that ID is null or blank.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import org.apache.commons.lang3.StringUtils

internal class AddTaskProjectNavAction(private val fragment: AddTaskFragment) : () -> Unit {
    override fun invoke() {
        val view = fragment.`_$_findCachedViewById`(R.id.workspaceLay) as ConstraintLayout
        // 0 is View.VISIBLE, so a hidden or gone workspace section skips the check entirely.
        if (view.visibility == 0) {
            val wsID = fragment.workspace?.wsID
            // A visible workspace section requires a selected workspace first
            if (wsID == null || StringUtils.isBlank(wsID)) {
                return
            }
        }
        // The bundle takes fragment.wsID, a separate field from the workspace.wsID checked above.
        val action = bundleOf(
            "selectedPrjID" to fragment.projectID,
            "isMyTask" to false,
            "wsID" to fragment.wsID
        )
        fragment.navigate(R.id.action_fragment_task_to_fragment_project, action)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
