/*
 * Shows the selected assignees in the dialog's assignee view. An empty list shows the "nobody"
 * string; otherwise the user names are joined with a comma and a space, so users named A and B
 * show as "A, B".
 */
package io.swit.functions.project

import io.swit.R
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.SimpleUser

internal class AssigneeNamesUpdater(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectTemplateListFragment
) : (List<SimpleUser>) -> Unit{

    override fun invoke(users: List<SimpleUser>) {
        if (users.isEmpty()){
            // The view is looked up again on every call, and the !! throws if the dialog's content
            // has no assignee view.
            dialog.findViewById<TextView>(R.id.assigneeView)!!.text = fragment.getString(R.string.nobody)
        }else{
            val members = users.map { u ->  u.userName }
            val title = members.joinToString(", ")
            dialog.findViewById<TextView>(R.id.assigneeView)!!.text = title
        }
    }

}
