/*
 * Shows a dialog for a failed workspace request once the company is available, choosing its text
 * by the remote error code. Codes 7005, 509 and 401 each get their own dialog. Any other code, or
 * a null company, shows nothing.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

/**
 * Descriptive remote errors dialog. Associated action differs with respect to error
 * [io.swit.base.database.model.ResultState.OnRemoteError.code]
 */
internal class RemoteErrorDialogHandler(private val state: ResultState<Workspace>, private val fragment: WorkspaceBuildFragment) : Function1<Company?, Unit> {

    /**
     * The state must be an OnRemoteError, because the cast inside the when throws for any other
     * ResultState.
     */
    override fun invoke(company: Company?) {
        company?.apply {
            when ((state as ResultState.OnRemoteError<*>).code) {
                7005 -> {
                    val builder = AlertDialogBuilder(fragment.requireContext())
                    builder.setTitle(R.string.limit_error)
                    // maxCountOfWorkspace fills the format argument of the limit message, so the
                    // user sees the allowed count.
                    builder.setMessage(fragment.getString(R.string.limit_count_error, maxCountOfWorkspace))
                    builder.setPositiveButton(R.string.store_later)
                    builder.show()
                }
                // Codes 509 and 401 share the same title and button and differ only in the
                // message: 509 reports a duplicate workspace name and 401 a duplicate company
                // name.
                509 -> {
                    val builder = AlertDialogBuilder(fragment.requireContext())
                    builder.setTitle(R.string.create_public_workspace_error_title)
                    builder.setMessage(R.string.dup_workspace_name_error)
                    builder.setPositiveButton(R.string.data_setting_title_transfer_ownership)
                    builder.show()
                }
                401 -> {
                    val builder = AlertDialogBuilder(fragment.requireContext())
                    builder.setTitle(R.string.create_public_workspace_error_title)
                    builder.setMessage(R.string.dup_company_name_error)
                    builder.setPositiveButton(R.string.data_setting_title_transfer_ownership)
                    builder.show()
                }
            }
        }
    }
}
