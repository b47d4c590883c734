package io.swit.functions.approval

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding.ProjectFormBinding
import io.swit.R
import io.swit.base.database.model.Approval
import io.swit.base.database.model.Company
import kotlinx.coroutines.CoroutineScope
import listeners.onClick
import app.binding.BottomSheetMenu
import utils.launchWithResult

/**
 * Shows bottom sheet menu for approval detail actions.
 */
internal class ApprovalDetailSheetCoroutine(
    private val fragment: ApprovalDetailFragment,
    private val approval: Approval
) : suspend (CoroutineScope, View) -> Unit {
    /**
     * Builds the sheet, then shows it right away; item visibility and clicks are set only once the
     * company lookup returns a non-null company.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        val menu = BottomSheetMenu(fragment.requireContext())
        val binding = ProjectFormBinding.inflate(LayoutInflater.from(fragment.context))
        // With a null company, every item keeps its layout default and gets no click handler.
        menu.bindBuilder(binding, { sheetView ->
            launchWithResult(sheetView, CompanyFetchCoroutine(fragment),
                { company: Company? ->
                    if (company != null) {
                        // Divider, Add CC and Add Recipient Teams are shown only when the approval status is 2
                        (sheetView.findViewById(R.id.divider2) as View).visibility =
                            if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                        (sheetView.findViewById(R.id.addCC) as LinearLayout).visibility =
                            if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                        (sheetView.findViewById(R.id.addRecipientTeams) as LinearLayout).visibility =
                            if (approval.approvalStatus == 2) View.VISIBLE else View.GONE
                        (sheetView.findViewById(R.id.shareToChannel) as LinearLayout).visibility =
                            if (company.isChat) View.VISIBLE else View.GONE
                        (sheetView.findViewById(R.id.attachToTask) as LinearLayout).visibility =
                            if (company.isTask) View.VISIBLE else View.GONE
                        (sheetView.findViewById(R.id.copyUrl) as LinearLayout).onClick(CopyApprovalLinkCoroutine(fragment, sheetView))
                        (sheetView.findViewById(R.id.shareToChannel) as LinearLayout).onClick(ApprovalDetailNavigateCoroutine2(fragment, sheetView))
                        (sheetView.findViewById(R.id.attachToTask) as LinearLayout).onClick(ApprovalDetailNavigateWithTypeLambda(fragment, sheetView))
                        (sheetView.findViewById(R.id.activityLog) as LinearLayout).onClick(ApprovalNavigateLambda(fragment, sheetView))
                        (sheetView.findViewById(R.id.addRecipientTeams) as LinearLayout).onClick(ApprovalRecipientNavigateLambda(fragment, sheetView))
                        (sheetView.findViewById(R.id.addCC) as LinearLayout).onClick(NavigateToApprovalCc(fragment, sheetView))
                    }
                }
            )
            // Runs right after starting the lookup, so the sheet can appear before the items are
            // adjusted.
            sheetView.show()
        })
    }
}
