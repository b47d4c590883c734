/*
 * Turns the result of a project edit into UI. For a remote error, code 600 shows a name-conflict
 * alert and every other code goes to the shared error dialog. Success leaves the screen. Any other
 * ResultState matches no branch and does nothing.
 */
package io.swit.functions.project

import io.swit.R
import app.dialog.ErrorDialogs
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ResultState

class EditResultHandler(
    private val state: ResultState<Unit>,
    private val fragment: ProjectEditFragment
) : () -> Unit {
    override fun invoke() {
        when {
            state is ResultState.OnRemoteError -> {
                if (state.code == 600) {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(R.string.label_name_conflict)
                        setMessage(R.string.project_exists)
                        setPositiveButton(R.string.menu_space_rename)
                        show()
                    }
                } else {
                    // NoOpCallback is passed because no follow-up action is needed for generic
                    // errors.
                    ErrorDialogs.showError(
                        fragment.requireContext(),
                        state.code,
                        NoOpCallback
                    )
                }
            }
            state is ResultState.OnSuccess -> {
                // With an empty back stack there is nothing to pop, so the whole activity is
                // finished instead of navigating up.
                if (fragment.parentFragmentManager.backStackEntryCount == 0) {
                    fragment.finishBaseActivity()
                } else {
                    fragment.navigateUp()
                }
            }
        }
    }
}
