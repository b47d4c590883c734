/*
 * Takes a picked Workspace from the "ws" entry of a fragment result and applies it to one of two
 * host screens chosen by kind. When kind is 0 the host is treated as ConvertToTaskFragment, and
 * for any other value as ShareMessageFragment. In both cases, picking a workspace whose wsID
 * differs from the current one first clears choices tied to the old workspace; the pick is then
 * stored and its wsName shown.
 */
package listeners

import io.swit.R
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentResultListener
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.ShareMessageFragment

internal class WorkspaceResultListener(
    baseFragment: BaseFragment?,
    private val kind: Int
) : FragmentResultListener {
    private val host: BaseFragment? = baseFragment

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (this.kind) {
            0 -> {
                // The host is cast and then forced non-null, so kind has to match the host's real
                // type and a host has to be present.
                val fragment = this.host as ConvertToTaskFragment?
                val pickedWorkspace = bundle.getParcelable<Workspace?>("ws")

                // Only a non-empty current wsID that differs from the pick resets the assignee.
                // For example, a current "" never resets, while a current "a" resets for a pick of
                // "b" or a null pick.
                if (ConvertToTaskFragment.workspace(fragment!!)
                        .wsID.length > 0 && ConvertToTaskFragment.workspace(
                        fragment
                    ).wsID != pickedWorkspace?.wsID
                ) {
                    (fragment.`_$_findCachedViewById`(R.id.assigned_button) as TextView?)?.text =
                        fragment.getString(R.string.not_selected)

                    ConvertToTaskFragment.setAssignee(fragment, "")
                }

                // A null pick is replaced with a fresh Workspace() before it is stored.
                ConvertToTaskFragment.viewCache(fragment, (pickedWorkspace ?: Workspace()))

                (fragment.`_$_findCachedViewById`(R.id.workspace) as TextView).text =
                    ConvertToTaskFragment.workspace(fragment).wsName

                ConvertToTaskFragment.chatCommandAdapter(fragment)
            }

            else -> {
                val fragment = this.host as ShareMessageFragment?
                val pickedWorkspace = bundle.getParcelable<Workspace?>("ws")
                // Unlike kind 0, a null current workspace skips the reset. A null pick is stored
                // as null, which shows not_selected and requests no users.
                if (fragment!!.workspace != null && fragment.workspace?.wsID != pickedWorkspace?.wsID
                ) {
                    fragment.selectedChannels.clear()
                    fragment.showSelectedChannels(fragment.selectedChannels)
                    fragment.getGhostMenu(R.id.action_send_invite)?.setEnabled(false)
                }
                fragment.workspace = pickedWorkspace
                (fragment.`_$_findCachedViewById`(R.id.workspace) as TextView)
                    .setText(
                        fragment.workspace?.wsName
                            ?: fragment.getString(R.string.not_selected)
                    )
                fragment.workspace?.wsID?.let {
                    fragment.workspaceViewModel.requestUsersInWorkspace(it, true)
                }
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
