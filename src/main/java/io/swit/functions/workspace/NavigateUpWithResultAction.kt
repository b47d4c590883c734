/*
 * Navigates the fragment up. When the result key is non-empty, it first publishes the workspace
 * under the key "ws" as a fragment result.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.base.database.model.Workspace

/**
 * Navigation-up action with optional fragment result.
 */
class NavigateUpWithResultAction(
    private val resultKey: String,
    private val fragment: MyWorkspacesFragment,
    private val workspace: Workspace,
) : () -> Unit {
    override fun invoke() {
        if (resultKey.length > 0) {
            // No result is sent when the activity template is null.
            fragment.activityTemplate?.supportFragmentManager?.let {
                it.setFragmentResult(resultKey, bundleOf("ws" to workspace))
            }
        }
        fragment.navigateUp()
    }
}
