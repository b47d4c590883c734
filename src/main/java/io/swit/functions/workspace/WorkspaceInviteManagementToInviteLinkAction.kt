/*
 * Navigation action to the invite link screen that carries a workspace id and a toolbar-hiding
 * flag. They are stored under the bundle keys "wsId" and "isHideToolbar".
 */
package io.swit.functions.workspace

import android.os.Bundle
import androidx.navigation.NavDirections
import io.swit.R

internal class WorkspaceInviteManagementToInviteLinkAction(
    private val wsId: String = "",
    private val isHideToolbar: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() = R.id.workspace_invite_management_to_invite_link

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("wsId", wsId)
                putBoolean("isHideToolbar", isHideToolbar)
            }
        }

    /**
     * Value equality on both fields, so two actions built with the same arguments compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WorkspaceInviteManagementToInviteLinkAction &&
                wsId == other.wsId &&
                isHideToolbar == other.isHideToolbar
    }

    /**
     * Combines the wsId hash times 31 with 1 for true or 0 for false, which keeps equal actions at
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = wsId.hashCode()
        result = 31 * result + (if (isHideToolbar) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WorkspaceInviteManagementToInviteLink(wsId=$wsId, isHideToolbar=$isHideToolbar)"
    }
}
