package app.ui.channel

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentResultListener
import io.swit.R
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.AddToTaskFragment

class WorkspaceResultListener(
    private val fragment: AddToTaskFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing "ws" entry is replaced below by an empty Workspace, so workspace never becomes
        // null.
        val result = bundle.getParcelable<Workspace>("ws")
        // The project and task selection belong to the old workspace and are reset only when a non-empty
        // ID changes; the first pick keeps them.
        if (fragment.workspace.wsID.isNotEmpty() && fragment.workspace.wsID != result?.wsID) {
            // Views are looked up with safe calls, so a result arriving without a view skips the
            // label updates but still sets state.
            fragment.view?.findViewById<TextView>(R.id.ws_avatar)?.text =
                fragment.getString(R.string.check_workspace)
            fragment.view?.findViewById<TextView>(R.id.ws_avatar_subject)?.text =
                fragment.getString(R.string.check_workspace)
            fragment.selectedProjectId = ""
            fragment.selectedTaskId = ""
        }
        fragment.workspace = result ?: Workspace()
        fragment.view?.findViewById<TextView>(R.id.ws_name)?.text = fragment.workspace.wsName
        fragment.updateGhostMenuEnabled()
    }
}
