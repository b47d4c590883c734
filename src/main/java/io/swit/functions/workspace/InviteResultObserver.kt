/*
 * Handles the result of sending member invitations. On success it refreshes the workspace's user
 * list in an IO job, then runs the add-member result callback. A remote error shows an error
 * dialog for its code, and a plain failure alerts only when the device is offline.
 */
package io.swit.functions.workspace

import app.dialog.ErrorDialogs
import app.dialog.JobRegistry
import io.swit.R
import io.swit.base.database.model.InviteResult
import io.swit.base.database.model.ResultState
import app.utils.NetworkReceiver

internal class InviteResultObserver(private val fragment: WorkspaceAddMemberSelectFragment) :
    Function1<ResultState<*>, Unit> {
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> {
                // A null workspace id becomes an empty string, and refreshUsers always treats an
                // empty id as a refresh.
                val wsId = (result.response as InviteResult).wsID ?: ""

                JobRegistry.launchOnMain(
                    job = JobRegistry.launchIoJob(block = { refreshUsers(fragment, wsId) }),
                    handler = { WorkspaceAddMemberSelectResultCallback(fragment)(Unit) }
                )
            }

            is ResultState.OnRemoteError -> {
                ErrorDialogs.showError(
                    fragment.requireContext(), result.code, EmptyAction
                )
            }

            is ResultState.OnFail -> {
                // The context is checked first because requireContext throws once the fragment is
                // detached.
                if (fragment.context != null && !NetworkReceiver.helper.isOnline(fragment.requireContext())) {
                    fragment.alertNetworkError(R.string.title_invite_members, R.string.message_network_error)
                }
            }
        }
    }
}
