/*
 * Binds the first of the given account users as the proxy approver in the settings fragment by
 * setting up the profile click, the profile image and the name text. An empty list leaves the
 * views untouched. When that user's activeFlag is anything other than 1, it also shows an error
 * dialog.
 */
package io.swit.functions.approval

import io.swit.R
import android.widget.TextView
import app.ui.actions.AlertDialogBuilder
import app.binding.bindUserProfileClick
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.User
import kotlin.jvm.internal.Lambda

internal class ProxyApproverBindAction(
    private val users: List<AccountUser>,
    private val fragment: ApprovalSettingFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only the first user is used; any further entries are ignored.
        val data = users.firstOrNull()

        if (data != null) {
            // The proxy approver is no longer active
            if (data.activeFlag != 1) {
                val alert = AlertDialogBuilder(fragment.requireContext())
                alert.setTitle(R.string.error)
                alert.setMessage(R.string.content_gone)
                // The OK button deletes this same user as substitute, as the clear button does.
                alert.setPositiveButton(R.string.ok) {
                    fragment.approvalViewModel.requestSubstituteDelete(data.userID, SettingStateCallback(fragment))
                }
                alert.show()
            }

            // Binding runs even after the inactive-user dialog is shown, so that user stays
            // displayed until the deletion result arrives.
            bindUserProfileClick(fragment.requireView().findViewById<RoundProfileView>(R.id.proxyApproverProfile), User.toUser(data))

            fragment.requireView().findViewById<RoundProfileView>(R.id.proxyApproverProfile).setUserData(User.toUser(data))
            fragment.requireView().findViewById<TextView>(R.id.txt).text = data.userName
        }
    }
}
