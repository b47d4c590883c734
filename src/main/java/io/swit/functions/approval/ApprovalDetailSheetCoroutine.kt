/*
 * Builds the approval detail bottom sheet and shows it, while a company lookup runs on the
 * fragment's view lifecycle scope. When that lookup returns a company, it sets which sheet items
 * are visible from the approval status and the company's chat and task flags. It also wires each
 * item's click either to a fragment method or to a navigation helper, and every one of them
 * receives the sheet itself.
 */
package io.swit.functions.approval

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.Approval
import io.swit.base.database.model.Company
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Shows bottom sheet menu for approval detail actions.
 */
internal class ApprovalDetailSheetCoroutine(
    private val fragment: ApprovalDetailFragment,
    private val approval: Approval
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        val sheetView = BottomSheetDialog(fragment.requireContext())
        sheetView.setContentView(LayoutInflater.from(fragment.context).inflate(R.layout.sheet_approval_detail_more, null))
        // Because launch returns at once, the lookup does not delay the rest of invoke. The scope
        // belongs to the fragment's view, so the lookup is cancelled when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val company: Company? = fragment.companyFetchCoroutine()
            // When the lookup returns null, no visibility or click handler below is set, so every
            // item keeps what the inflated layout gives it.
            if (company != null) {
                // Divider, Add CC and Add Recipient Teams are shown only when the approval status is 2
                sheetView.findViewById<View>(R.id.divider2)?.visibility =
                    if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                sheetView.findViewById<LinearLayout>(R.id.addCC)?.visibility =
                    if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                sheetView.findViewById<LinearLayout>(R.id.addRecipientTeams)?.visibility =
                    if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                // shareToChannel follows only the company's chat flag, and attachToTask follows
                // only its task flag; copyUrl and activityLog are never hidden here.
                sheetView.findViewById<LinearLayout>(R.id.shareToChannel)?.visibility =
                    if (company.isChat) View.VISIBLE else View.GONE
                sheetView.findViewById<LinearLayout>(R.id.attachToTask)?.visibility =
                    if (company.isTask) View.VISIBLE else View.GONE
                sheetView.findViewById<LinearLayout>(R.id.copyUrl)?.onClick { fragment.copyApprovalLinkCoroutine(sheetView) }
                sheetView.findViewById<LinearLayout>(R.id.shareToChannel)?.onClick { fragment.approvalDetailNavigateCoroutine2(sheetView) }
                // Anko's coroutine onClick runs its handler as a suspend lambda with a
                // CoroutineScope receiver, which is passed on as this; it is the clicked view,
                // asserted non-null.
                sheetView.findViewById<LinearLayout>(R.id.attachToTask)?.onClick { ApprovalDetailNavigateWithTypeLambda(fragment, sheetView).invoke(this, it!!) }
                sheetView.findViewById<LinearLayout>(R.id.activityLog)?.onClick { ApprovalNavigateLambda(fragment, sheetView).invoke(this, it!!) }
                sheetView.findViewById<LinearLayout>(R.id.addRecipientTeams)?.onClick { ApprovalRecipientNavigateLambda(fragment, sheetView).invoke(this, it!!) }
                sheetView.findViewById<LinearLayout>(R.id.addCC)?.onClick { NavigateToApprovalCc(fragment, sheetView).invoke(this, it!!) }
            }
        }
        // Shown right after starting the lookup, so the sheet can appear before the items are
        // adjusted.
        sheetView.show()
    }
}
