package io.swit.functions.approval

import io.swit.R
import android.widget.TextView
import app.ui.actions.AlertDialogBuilder
import utils.setClickAction
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.User
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Binds the first proxy approver in the list; an empty list leaves the views untouched.
 */
internal class ProxyApproverBindAction(
    private val users: List<AccountUser>,
    private val fragment: ApprovalSettingFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val data = users.firstOrNull()

        if (data != null) {
            // The proxy approver is no longer active
            if (data.activeFlag != 1) {
                val alert = AlertDialogBuilder(fragment.requireContext())
                alert.setTitle(R.string.error)
                alert.setMessage(R.string.content_gone)
                // The OK button hands this same user to SubstituteDeleteClickHandler.
                alert.addPositiveButton(R.string.ok, SubstituteDeleteClickHandler(fragment, data))
                alert.show()
            }

            fragment.requireView().findViewById<RoundProfileView>(R.id.proxyApproverProfile).setClickAction(
                UserProfileLauncher(data),
            )

            fragment.requireView().findViewById<RoundProfileView>(R.id.proxyApproverProfile).setUserData(User.toUser(data))
            fragment.requireView().findViewById<TextView>(R.id.txt).text = data.userName
        }
    }
}
