/*
 * Callback that ignores its Boolean, asks the view model to add userId as a substitute and then
 * reloads substitute info. After the reload it shows a message naming that user.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.viewmodels.AccountUserViewModel

internal class SubstituteAddAction(
    private val fragment: ApprovalSettingFragment,
    private val userId: String
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Neither nested block checks a result, so the message appears whenever both callbacks
        // run.
        fragment.approvalViewModel.requestSubstituteAdd(userId) {
            fragment.approvalViewModel.requestSubstituteInfo {
                val substituteName = fragment.getString(
                    R.string.placeholder_substitute_name,
                    AccountUserViewModel.findUser(userId).userName
                )
                fragment.showMessage(substituteName)
            }
        }
    }
}
