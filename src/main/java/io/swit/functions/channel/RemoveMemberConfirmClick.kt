/*
 * Confirm-button callback that ignores its arguments and runs RemoveMemberAction inside
 * fragment.runWithViewFlow. The ViewFlowEntity that helper supplies gives the workspace domain for
 * the request.
 */
package io.swit.functions.channel

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import utils.runWithViewFlow

class RemoveMemberConfirmClick(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        // The entity arrives as the lambda's it, so the request is sent only when runWithViewFlow
        // invokes this block.
        fragment.runWithViewFlow(fragment.viewFlowViewModel, fragment.viewFlowType) {
            RemoveMemberAction(
                fragment,
                channel,
                user,
                dialog
            )(it)
        }
    }
}
