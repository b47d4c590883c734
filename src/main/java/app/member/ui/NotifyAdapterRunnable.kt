package app.member.ui

import io.swit.functions.member.MemberTeamBottomSheetDialog

/**
 * Runnable that tells the team bottom sheet's adapter that its data set changed.
 */
class NotifyAdapterRunnable(private val bottomSheetDialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog) : Runnable {
    override fun run() {
        // Refreshes every row, since no changed positions are known; must run where adapter access
        // is allowed.
        bottomSheetDialog.adapter.notifyDataSetChanged()
    }
}
