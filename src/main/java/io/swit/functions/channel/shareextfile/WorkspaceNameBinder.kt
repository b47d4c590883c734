/*
 * Writes the current workspace's name into the workspaceName text view, or a string resource when
 * there is no workspace. The JobRegistry argument is unused.
 */
package io.swit.functions.channel.shareextfile

import android.widget.TextView
import app.dialog.JobRegistry
import io.swit.R

class WorkspaceNameBinder(private val fragment: ShareExternalFileFragment) : Function1<JobRegistry, Unit> {
    override fun invoke(job: JobRegistry) {
        // Using view instead of requireView means nothing happens when the fragment has no view.
        val workspaceName = fragment.view?.findViewById<TextView>(R.id.workspaceName)
        if (workspaceName != null) {
            val workspace = fragment.currentWorkspace
            workspaceName.text = workspace?.wsName ?: fragment.getString(R.string.personnel_state_occupational)
        }
    }
}
