/*
 * Fills a bottom sheet for one invite history entry. The email row sends the invitation again, and
 * the more-options row opens a cancel-invitation menu. Each click handler dismisses the sheet
 * itself.
 */
package io.swit.functions.workspace

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.WorkspaceInviteHistory
import app.databinding.LinearContentBinding
import app.utils.onClick

internal class InviteDialogBinder(
    private val fragment: WorkspaceInviteListFragment,
    private val history: WorkspaceInviteHistory
) : Function2<LinearContentBinding, BottomSheetDialog, Unit> {
    override fun invoke(binding: LinearContentBinding, dialog: BottomSheetDialog) {
        dialog.setContentView(R.layout.linear_content)

        // The `!!` throws if the layout has no view with this id, so linear_content must keep both
        // the email and more_option views.
        val email = dialog.findViewById<View>(R.id.email)!!
        email.onClick(action = InviteEmailOnClick(fragment, history, dialog))

        val more = dialog.findViewById<View>(R.id.more_option)!!
        more.onClick(action = ShowInviteMenuAction(fragment, dialog, history))

        dialog.show()
    }
}
