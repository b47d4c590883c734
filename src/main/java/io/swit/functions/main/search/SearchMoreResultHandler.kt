/*
 * Acts on an access check for a cross-workspace result. A successful true response runs onAllowed,
 * and a guest gets the limit alert. Anyone else is offered the join-channel dialog once the
 * fragment is resumed, with joining then leading to onAllowed. Non-success states are ignored.
 */
package io.swit.functions.main.search

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.CrossWorkspaceSearchRef
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import kotlin.jvm.internal.Lambda

internal class SearchMoreResultHandler(
    private val onAllowed: () -> Unit,
    private val fragment: SearchMoreFragment,
    private val workspace: Workspace,
    private val ref: CrossWorkspaceSearchRef
) : Lambda<Unit>(1),
    Function1<ResultState<*>, Unit> {
    override fun invoke(result: ResultState<*>) {
        if (result !is ResultState.OnSuccess) return
        // A successful response must hold a Boolean, or the cast throws.
        if (result.response as Boolean) {
            onAllowed.invoke()
        } else if (User.isCurrentGuest()) {
            fragment.alertGuestLimitAccess()
        } else {
            val joinAction = JoinChannelAction(fragment, workspace, ref, onAllowed)
            fragment.lifecycleScope.launchWhenResumed { SearchMoreNotJoinChannelDialog(fragment, joinAction) }
        }
    }
}
