/*
 * Shows or hides the permission view for one workspace. It is VISIBLE only when currentUser is not
 * the signed-in user and the converted simpleUser has REMOVE_PRJ_MEM permission at the project's
 * role.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import app.utils.InputRules
import io.swit.base.consts.Const
import io.swit.base.database.model.Project
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace

internal class ProjectRemoveVisibilityUpdater(private val permissionView: TextView, private val currentUser: User, private val simpleUser: SimpleUser, private val project: Project) : (Workspace) -> Unit {
    override fun invoke(workspace: Workspace) {
        // If the ids match, the && short-circuits and skips the permission check. GONE also frees
        // the view's layout space.
        permissionView.visibility = if (currentUser.userID != User.currentUserID && InputRules.hasPermission(SimpleUser.toUser(simpleUser), workspace, Const.USER.Companion.PermType.REMOVE_PRJ_MEM, project.role)) View.VISIBLE else View.GONE
    }
}
