/*
 * Starts deleting a workspace from a WorkspaceDeleteAndLeaveFragment, taking one of two paths
 * depending on the user's isPassword flag. When the flag is false, it shows a two-button dialog on
 * the UI thread, and the right button runs LeaveEmailNavigateClick. Otherwise it fetches the
 * company's billing info first. A non-active customer status then shows DeleteLeaveDialogAction,
 * and an active one deletes the workspace using the typed confirmation text and wsID.
 */
package io.swit.functions.workspace

import app.binding.DialogFactory
import extensions.runOnUi
import io.swit.base.database.model.BillingCustomerResponse
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

suspend fun DeleteWorkspaceSuspendFunction(userItem: User, fragment: WorkspaceDeleteAndLeaveFragment) {
    // Users without a password get a dialog instead of the deletion flow
    if (userItem.isPassword == false) {
        fragment.run {
            runOnUi {
                context?.let {
                    DialogFactory.createDialog(
                        it,
                        2132019499,
                        2132018883
                    ).multiButton {
                        leftButton(2132018374)
                        rightButton(2132018488, onClick = LeaveEmailNavigateClick(fragment, userItem))
                    }
                }
            }
        }
    } else {
        // Wrapped in a lambda so that deleteWorkspace runs only after the billing check passes.
        val deleteAction = {
            fragment.run {
                workspaceViewModel.deleteWorkspace(
                    binding?.confirmInput?.text.toString(),
                    args.wsID,
                    DeleteResultCallback(fragment)
                )
            }
        }
        // Deletion only proceeds while the company's billing customer is active
        fragment.billingViewModel.requestBillingInfoOfCompany(Company.getCompanyID()) {
            // Any state other than OnSuccess is ignored, so neither the dialog nor the deletion
            // runs.
            if (it is ResultState.OnSuccess<*>) {
                if ((it.response as BillingCustomerResponse).customer.status != "active") {
                    fragment.runOnUi(DeleteLeaveDialogAction(fragment))
                } else {
                    deleteAction()
                }
            }
        }
    }
}
