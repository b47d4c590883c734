package app.member.ui

import io.swit.functions.member.MemberTeamBottomSheetDialog

/**
 * Runnable that acts on the team dialog's parent bottom sheet, if it has one.
 */
class DismissSheetRunnable(private val bottomSheetDialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog) : Runnable {
    override fun run() {
        // A missing parent sheet makes this a no-op rather than an error.
        bottomSheetDialog.parentBottomSheet?.dismiss()
    }
}
