/*
 * Writes the workspace name into the fragment's ws_name view when run; requireView throws if no
 * view exists then.
 */
package app.ui.channel

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.AddToTaskFragment

class WorkspaceNameUpdater(
    private val fragment: AddToTaskFragment,
    private val workspace: Workspace
) : Runnable {

    override fun run() {
        fragment.requireView().findViewById<TextView>(R.id.ws_name).text = workspace.wsName
    }
}
