/*
 * Hosts the my-teams sheet as a bottom sheet run by a navigation graph, and hands its own
 * arguments on as navigation arguments. The inner destination fragment closes this whole sheet
 * when its own dialog is dismissed.
 */
package io.swit.functions.approval

import android.content.DialogInterface
import android.os.Bundle
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.databinding.SheetApprovalMyTeamsBinding

class ApprovalMyTeamsDialog : NavigationBottomSheetDialog(R.navigation.nav_sheet_approval_my_teams) {
    override fun getNavArgs(): Bundle? = this.getArguments()

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    class MyTeamsFragment : BaseDestinationDialogFragment<SheetApprovalMyTeamsBinding>(MyTeamsInflater, MyTeamsSetup) {
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            val parent = this.getParentFragment()
            // Looks two fragments up, and dismisses that ancestor only when it is this sheet type.
            // A destination with a different ancestry is left alone.
            val grand = if (parent != null) parent.getParentFragment() else null
            if (grand is ApprovalMyTeamsDialog) {
                grand.dismiss()
            }
        }

        public override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
