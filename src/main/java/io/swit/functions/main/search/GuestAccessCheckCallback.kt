/*
 * Handles the result of an access check on a search result. With access, it runs the callback. A
 * guest without access gets a limit alert. Anyone else is offered a dialog to join the channel,
 * and a successful join then runs the callback.
 */
package io.swit.functions.main.search

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace

internal class GuestAccessCheckCallback(
    private val callback: () -> Unit,
    private val fragment: AllSearchTabFragment,
    private val workspace: Workspace?,
    private val refData: RefData
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as ResultState<*>
        // Only OnSuccess is acted on; other states are ignored. The cast above throws if the value
        // is not a ResultState.
        if (value is ResultState.OnSuccess<*>) {
            val hasAccess = value.response as Boolean
            if (hasAccess) {
                callback()
            } else if (User.isCurrentGuest()) {
                fragment.alertGuestLimitAccess()
            } else {
                val joinAction = AllSearchJoinChannelAction(fragment, workspace, refData, callback)
                // launchWhenStarted holds the dialog back until the fragment is at least started.
                fragment.lifecycleScope.launchWhenStarted { ShowNotJoinChannelDialogCoroutine(fragment, joinAction).show() }
            }
        }
    }
}
