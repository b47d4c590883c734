/*
 * Dialog button handler that opens the leave-by-email screen and passes the user's address under
 * the "bundle_email" key.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.User

/**
 * Navigates to [R.id.action_account_LeaveEmail] with the user's e-mail bundled
 */
internal class LeaveEmailNavigateClick(private val fragment: WorkspaceDeleteAndLeaveFragment, private val user: User) : Function2<AlertDialogBuilder, View, Unit> {
    /**
     * The builder and clicked view arguments are ignored; only the fragment and user given at
     * construction are used.
     */
    override fun invoke(p1: AlertDialogBuilder, p2: View) { fragment.navigate(R.id.action_account_LeaveEmail, bundleOf("bundle_email" to user.email)) }
}
