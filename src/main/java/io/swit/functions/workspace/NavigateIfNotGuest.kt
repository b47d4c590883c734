/*
 * Navigates to the empty-workspace manage destination only when the current user is not a guest,
 * and does nothing for a guest.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.User

internal class NavigateIfNotGuest internal constructor(
    private val fragment: EmptyWorkspaceWithBottomNavFragment
) : Function0<Unit> {
    override fun invoke() {
        when (User.isCurrentGuest()) {
            false -> {
                // The "type" argument carries this fragment's tab count from getTabCount.
                val bundle = bundleOf(Pair("type", EmptyWorkspaceWithBottomNavFragment.getTabCount(fragment)))
                fragment.navigate(R.id.empty_workspace_manage_fragment, bundle, null, R.id.action_workspace_empty)
            }
            else -> {

            }
        }
    }
}
