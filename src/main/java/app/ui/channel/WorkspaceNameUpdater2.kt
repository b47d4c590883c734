/*
 * A Runnable that, when run, writes the given workspace's wsName into the fragment's workspace
 * TextView.
 */
package app.ui.channel

import io.swit.R
import android.widget.TextView
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.ConvertToTaskFragment

internal class WorkspaceNameUpdater2(private val fragment: ConvertToTaskFragment, workspace: Workspace) :
    Runnable {
    private val workspace: Workspace = workspace

    /**
     * The cast is non-null, so running this when the fragment has no view or no such TextView
     * throws.
     */
    override fun run() {
        (fragment.`_$_findCachedViewById`(R.id.workspace) as TextView).text = this.workspace.wsName
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
