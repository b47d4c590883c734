/*
 * Turns a result state into UI: a success navigates up, a remote error shows a dialog chosen by
 * its code, and every other state is ignored.
 */
package io.swit.functions.workspace

import app.binding.DialogFactory
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState
import extensions.runOnUi
import extensions.runSafely

internal class LeaveResultObserver(
    private val fragment: WorkspaceDeleteAndLeaveFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {
        when (p1) {
            is ResultState.OnSuccess<*> -> {
                // A success arrives on an IO job (BaseRepo): the navigation runs on the main thread.
                fragment.runOnUi { fragment.navigateUp() }
            }

            is ResultState.OnRemoteError -> {
                // The dialogs run inside runSafely, and context?.apply skips them entirely when
                // the fragment is not attached and so has no context.
                fragment.runSafely {
                    fragment.context?.apply {
                        when (p1.code) {
                            // the member is not allowed to leave this workspace
                            527 -> {
                                val dialog = DialogFactory.createDialog(
                                    this,
                                    R.string.workspace_cannot_leave,
                                    R.string.message_member_cannot_leave
                                )
                                // Confirming this dialog also navigates up, so code 527 ends on
                                // the same screen as a success.
                                dialog.addButton(
                                    R.string.mob_confirm,
                                    onClick = { fragment.navigateUp() }
                                )
                                dialog.show()
                            }

                            else -> {
                                // Any other code, e.g. 500, goes to the shared error dialog with
                                // DismissErrorAction, which does nothing, as its callback.
                                ErrorDialogs.showError(this, p1.code, DismissErrorAction)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
