/*
 * Turns a remote error on the task detail screen into a dialog chosen by its error code. Most
 * listed codes show a non-cancelable alert whose single button runs an exit or close action on the
 * fragment. Code 544 branches on whether the current user is a guest, and unlisted codes go to
 * ErrorDialogs with an action that finishes the activity.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Task
import io.swit.base.database.model.User

internal class RemoteErrorHandler(
    private val fragment: TaskDetailFragment,
    private val state: ResultState<Task>
) : Function0<Unit> {

    override fun invoke() {
        // Stops when the fragment has no context, so the requireContext calls below find one.
        val context = fragment.context ?: return

        // The state must be a ResultState.OnRemoteError, otherwise this cast throws; its code
        // alone picks the branch.
        when ((state as ResultState.OnRemoteError<*>).code) {
            // These codes show no dialog here
            402, 503 -> {}

            535 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.alert_title_error)
                    setMessage(app.R.string.error_message_database_not_exist)
                    setCancelable(false)
                    setNegativeButton(app.R.string.button_exit, action = DatabaseMissingExitAction(fragment))
                }.show()
            }

            602 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.alert_title_error)
                    setMessage(app.R.string.error_message_project_not_found)
                    setCancelable(false)
                    setNegativeButton(app.R.string.button_exit, action = ProjectNotFoundExitAction(fragment))
                }.show()
            }

            619 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.alert_title_error)
                    // Shows the project-not-found message when flowSource is exactly "fromUnread",
                    // otherwise the no-permission message; both exit through the same action.
                    val resId =
                        if (fragment.flowSource == "fromUnread") app.R.string.error_message_project_not_found
                        else app.R.string.alert_message_no_permission_access_project

                    setMessage(resId)
                    setCancelable(false)
                    setNegativeButton(app.R.string.button_exit, action = NoProjectAccessExitAction(fragment))
                }.show()
            }

            // Unlike the other alerts, 3300 leaves cancelability at the builder's default and uses
            // a close button under the contact-us title.
            3300 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.button_contact_us)
                    setMessage(app.R.string.title_dont_have_access)
                    setNegativeButton(app.R.string.button_close, action = NoAccessCloseAction(fragment))
                }.show()
            }


            543 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.alert_title_error)
                    setMessage(app.R.string.error_message_no_internet)
                    setCancelable(false)
                    setNegativeButton(app.R.string.button_exit, action = NoInternetExitAction(fragment))
                }.show()
            }

            544 -> {
                // Guests get the guest-limit alert, which ends the task detail via
                // TaskDetailFinishAction; other users get a non-cancelable data-missing dialog
                // with only a positive button.
                if (User.isCurrentGuest()) {
                    fragment.alertGuestLimitAccess(true, action = TaskDetailFinishAction(fragment))
                } else {
                    AlertDialogBuilder(fragment.requireContext()).apply {

                        setTitle(app.R.string.error_title_data_missing)
                        setMessage(app.R.string.error_message_data_missing)
                        setCancelable(false)
                        setPositiveButton(action = DataMissingConfirmAction(fragment))
                    }.show()
                }
            }

            547 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(app.R.string.alert_title_error)
                    setMessage(app.R.string.error_message_list_not_exist)
                    setCancelable(false)
                    setNegativeButton(app.R.string.button_close, action = ListMissingCloseAction(fragment))
                }.show()
            }

            else -> {
                // Any other code, including unknown ones, goes to ErrorDialogs with the context
                // checked above and FinishActivityAction.
                ErrorDialogs.showError(context, (state as ResultState.OnRemoteError<*>).code, FinishActivityAction(fragment))
            }
        }
    }
}
