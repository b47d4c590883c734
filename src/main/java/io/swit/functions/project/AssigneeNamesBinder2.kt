/*
 * Fills the assignee label in a bottom sheet from the list of selected users, and shows a prompt
 * string when the list is empty.
 */
package io.swit.functions.project

import io.swit.R
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.SimpleUser

internal class AssigneeNamesBinder2(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectContainFragment
) : Function1<List<SimpleUser>, Unit> {
    override fun invoke(users: List<SimpleUser>) {
        if (users.isEmpty()) {
            dialog.findViewById<TextView>(R.id.assignee)!!.text =
                fragment.getString(R.string.assign_to)
        } else {
            // Names are joined by a bare comma with no space, so users named A and B give "A,B".
            val assignee = users.map { user -> user.userName }.joinToString(",")
            dialog.findViewById<TextView>(R.id.assignee)!!.text = assignee
        }
    }
}
