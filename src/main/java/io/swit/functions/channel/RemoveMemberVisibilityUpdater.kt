/*
 * Shows the remove-from-channel view only when the viewer may remove this member, and sets it to
 * GONE otherwise.
 */
package io.swit.functions.channel

import android.view.View
import android.widget.TextView
import io.swit.base.consts.Const
import io.swit.base.database.model.Channel
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.UserViewModel
import app.utils.InputRules

class RemoveMemberVisibilityUpdater(
    private val channel: Channel,
    private val view: TextView,
    private val user: User
) : (Workspace) -> Unit {
    override fun invoke(workspace: Workspace) {
        val userID = User.getCurrentUserID()
        val currentUser = UserViewModel.findUser(channel.wsID ?: "", userID)
        // All three conditions must hold: the target is not the current user, the current user
        // passes the REMOVE_CH_MEM check for this workspace and channel role, and chType is not
        // dfl. Short-circuiting skips the permission check when the target is oneself.
        val hasPerm = user.userID != userID && InputRules.hasPermission(
            SimpleUser.toUser(currentUser),
            workspace,
            Const.USER.Companion.PermType.REMOVE_CH_MEM,
            channel.role
        ) && channel.chType != "dfl"

        view.visibility = if (hasPerm) View.VISIBLE else View.GONE
    }
}
