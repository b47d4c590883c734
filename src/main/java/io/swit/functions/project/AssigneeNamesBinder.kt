/*
 * Writes the chosen assignees into the form's title text, and falls back to the assignee label
 * when none are chosen.
 */
package io.swit.functions.project

import app.databinding.FormBinding
import io.swit.R
import io.swit.base.database.model.SimpleUser

/**
 * Shows the names of the selected assignees.
 */
internal class AssigneeNamesBinder(
    private val binding: FormBinding,
    private val fragment: ProjectContainFragment
) : Function1<List<SimpleUser>, Unit> {
    override fun invoke(assignees: List<SimpleUser>) {

        if (assignees.isEmpty()) {
            binding.titleText.text = fragment.getString(R.string.assignee)
        } else {
            val names = assignees.map { it.userName }
            // For example, two users named A and B show as "A, B".
            binding.titleText.text = names.joinToString(", ")
        }
    }
}
