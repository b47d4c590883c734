/*
 * Either runs onExpired or shows a free-plan expiry alert, depending on the workspace tier and its
 * freeExpire date.
 */
package io.swit.functions.project

import io.swit.R
import io.swit.base.database.model.Workspace
import io.swit.common.helpers.DialogHelper
import io.swit.util.DateFormatter

internal class ExpiredWorkspaceCheck (
    private val workspace: Workspace?,
    private val fragment: ProjectFragment,
    private val onExpired: () -> Unit
) {

    fun check() {
        val freeExpire = workspace?.freeExpire
        // With no freeExpire the text is empty, so the tier alone decides.
        val text = if(freeExpire == null)
            ""
        else DateFormatter.format(
            fragment.requireContext(),
            DateFormatter.Style.DATE_DAY_AGO, freeExpire, false)
        // A null workspace or tier counts as tier 1.
        if((workspace?.tier ?: 1) >= Workspace.TIER_STANDARD
            || text.isNotEmpty()) {
            onExpired()
        }
        else {
            // The alert has no cancel handler.
            DialogHelper.showAlert(
                fragment.requireContext(),
                R.string.project_free_expire,
                R.string.calendar_free_expire_desc,
                onCancel = null)
        }
    }
}
