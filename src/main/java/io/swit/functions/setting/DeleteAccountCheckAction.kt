/*
 * Runs as a click callback. It keeps only the Workspace items from the adapter's current list and
 * asks the workspace view model's hasWorkspaceMaster about them. If that is true, it shows error
 * dialog 527; otherwise it navigates to the password-input step.
 */
package io.swit.functions.setting

import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.Workspace

/**
 * 若使用者仍是工作區管理者則顯示錯誤對話框，否則前往下一步。
 */
internal class DeleteAccountCheckAction(
    private val fragment: UserDeleteAccountFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.workspaceViewModel.value
        if (viewModel.hasWorkspaceMaster(fragment.adapter.value.currentList.filterIsInstance<Workspace>())) {
            ErrorDialogs.showErrorDialog(fragment.requireContext(), 527)
        } else {
            fragment.navigate(R.id.action_user_delete_account_to_input_password)
        }
    }
}
