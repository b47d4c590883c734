package io.swit.functions.approval

import bindings.RequestTeamDialogBinding
import io.swit.base.abstracts.BaseDestinationDialogFragment
import navhelpers.ListDiffUtil

/**
 * Closes the team request dialog by navigating up, without sending any result.
 */
internal class DismissDialogAction(
    private val fragment: BaseDestinationDialogFragment<RequestTeamDialogBinding>,
) : Function0<Unit> {
    override fun invoke() {
        ListDiffUtil.findController(fragment).navigateUp()
    }
}
