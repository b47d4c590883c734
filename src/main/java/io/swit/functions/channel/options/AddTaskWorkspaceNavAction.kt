/*
 * Opens the workspace selection screen, passing the current workspace, possibly null, under the
 * key "ws".
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import io.swit.R

internal class AddTaskWorkspaceNavAction(
    private val fragment: AddTaskFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.fragment_task_workspace_selection, bundleOf("ws" to fragment.workspace))
    }
}
