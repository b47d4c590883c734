/*
 * Dispatches observed values by type: 0 passes a Workspace to onWorkspaceChanged, 1 passes a
 * result state to onGroupRefreshSuccess, and any other value reloads the dialog's group users on
 * success. Each branch casts both the fragment and the value, so a mismatched type throws
 * ClassCastException.
 */
package io.swit.functions.workspace

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.functions.workspace.MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
import utils.loadThen

class WorkspaceStateObserver(
    val fragment: Fragment,
    val type: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                fragment as WorkspaceGroupAndTeamDetailFragment
                t as Workspace
                onWorkspaceChanged(fragment, t)
            }

            1 -> {
                fragment as WorkspaceGroupAndTeamDetailFragment
                t as ResultState<*>
                onGroupRefreshSuccess(fragment, t)
            }

            else -> {
                fragment as WorkspaceGroupAndTeamDialog
                t as ResultState<*>
                // Only a success reloads here, whereas type 1 forwards every state unfiltered.
                if (t is ResultState.OnSuccess<*>) {
                    fragment.loadThen(
                        load = { updateUsersInGroupSuspend(fragment) },
                        onSuccess = {
                            groupLoadedHandler(fragment, true)
                        }
                    )
                }
            }
        }
    }
}
