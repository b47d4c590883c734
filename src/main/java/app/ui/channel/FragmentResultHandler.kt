/*
 * Routes a fragment result by kind: 0 means a ShareMessageFragment receiving a Workspace under
 * "ws", any other value passes the result to ConvertToTaskFragment.handleFragmentResult.
 */
package app.ui.channel

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentResultListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.ShareMessageFragment

class FragmentResultHandler(
    private val owner: BaseFragment,
    private val kind: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The cast follows kind, so owner must be the matching fragment type or a
        // ClassCastException is thrown.
        when (kind) {
            0 -> {
                val fragment = owner as ShareMessageFragment
                val result = bundle.getParcelable<Workspace>("ws")
                // Channel selection is reset only when a previous workspace exists and its ID
                // differs, so the first pick keeps it; the done menu item is disabled after the
                // reset.
                if (fragment.workspace != null && fragment.workspace?.wsID != result?.wsID) {
                    fragment.selectedChannels.clear()
                    fragment.showSelectedChannels(fragment.selectedChannels)
                    fragment.getGhostMenu(R.id.menu_done)?.isEnabled = false
                }
                fragment.workspace = result
                fragment.requireView().findViewById<TextView>(R.id.ws_name).text = fragment.workspace?.wsName?:
                fragment.getString(R.string.check_workspace)
                fragment.workspace?.wsID?.let {
                    fragment.workspaceViewModel.requestUsersInWorkspace(it, true)
                }
            }

            else -> {
                val fragment = owner as ConvertToTaskFragment
                ConvertToTaskFragment.handleFragmentResult(fragment, requestKey, bundle)
            }
        }
    }
}
