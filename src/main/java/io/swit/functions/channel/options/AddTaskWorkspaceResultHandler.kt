/*
 * Applies the workspace picker's result to the task-creation screen. A different workspace
 * replaces the stored wsID and the name label. It also resets the project to an empty ID with its
 * placeholder text and colour.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import android.widget.TextView
import app.compat.setTextColorRes
import io.swit.R

internal class AddTaskWorkspaceResultHandler(
    private val fragment: AddTaskFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Overwritten even when the bundle holds no workspace, leaving it null.
        fragment.workspace = bundle.getParcelable("ws")
        // For example, with stored wsID "a", picking "a" skips the block, while picking "b"
        // switches the workspace and clears the project.
        if (fragment.workspace != null && fragment.workspace?.wsID != fragment.wsID) {
            fragment.wsID = fragment.workspace!!.wsID
            (fragment.`_$_findCachedViewById`(R.id.selectedWorkspaceTxt) as TextView).text =
                fragment.workspace!!.wsName
            (fragment.`_$_findCachedViewById`(R.id.selectedWorkspaceTxt) as TextView).setTextColorRes(R.color.colorGrey70)
            fragment.projectID = ""
            (fragment.`_$_findCachedViewById`(R.id.selectedProjectTxt) as TextView).text =
                fragment.getString(R.string.project)
            (fragment.`_$_findCachedViewById`(R.id.selectedProjectTxt) as TextView).setTextColorRes(R.color.colorGrey90)
        }
        // Runs in every case so the menu matches the current selections.
        fragment.refreshGhostMenu()
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
