/*
 * Navigates to the custom view destination and passes the approval's HTML content under the
 * "htmlContent" argument key.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.Approval

/**
 * 回調：帶 approval.htmlContent 導航至目的地畫面。
 */
internal class ApprovalOverviewHtmlClickHandler(
    private val fragment: ApprovalOverviewFragment,
    private val approval: Approval
) : () -> Unit {

    override fun invoke() {
        fragment.navigate(
            R.id.idCustomViewFragment,
            bundleOf("htmlContent" to approval.htmlContent)
        )
    }
}
