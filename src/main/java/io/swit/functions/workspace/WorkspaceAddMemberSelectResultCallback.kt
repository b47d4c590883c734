/*
 * Returns the workspace name to the calling activity with result code 100 and then finishes it.
 */
package io.swit.functions.workspace

import android.content.Intent

internal class WorkspaceAddMemberSelectResultCallback(
    private val fragment: WorkspaceAddMemberSelectFragment
) : Function1<Unit, Unit> {

    override fun invoke(result: Unit) {
        val intent = Intent()
        intent.putExtra("wsName", fragment.workspace.wsName)
        val activityTemplate = fragment.activityTemplate
        // When activityTemplate is null, no result is set, but the activity is still finished.
        activityTemplate?.setResult(100, intent)
        fragment.finishBaseActivity()
    }
}
