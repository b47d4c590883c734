/*
 * Shows the assignee names in the form title, or a no-assignee label when the list is empty.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.database.model.SimpleUser
import app.databinding.FormBinding

internal class AssigneeNamesUpdater(
    private val binding: FormBinding,
    private val fragment: OverviewInTaskDetailFragment
) : (Any?) -> Unit {
    override fun invoke(users: Any?) {
        (users as List<SimpleUser>).run {
            val titleView = binding.titleText
            // Names are joined with a bare comma, so two users named A and B read as "A,B".
            val title = if (this.isEmpty()) fragment.getString(R.string.task_no_assignee)
                else this.map { it.userName }.joinToString(",")
            titleView.text = title
        }
    }

}
