/*
 * Hides the tooltip layout on the detail screen, then opens the comment screen with the approval's
 * id under the "approvalId" key.
 */
package io.swit.functions.approval

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.Approval

internal fun toolTipDismissCoroutine(
    fragment: ApprovalDetailFragment,
    approval: Approval,
) {
    val layout: ConstraintLayout = fragment.requireView().findViewById<ConstraintLayout>(R.id.toolTipLay)
    layout.visibility = View.GONE
    fragment.navigate(R.id.commentFragment, bundleOf("approvalId" to approval.approvalId))
}
