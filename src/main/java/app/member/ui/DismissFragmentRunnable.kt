package app.member.ui

import io.swit.functions.member.MemberTeamBottomSheetDialog

/**
 * Runnable that acts on the team dialog's parent bottom sheet, if it has one.
 */
class DismissFragmentRunnable(private val bottomSheetDialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog) : Runnable {
    override fun run() {
        val parentSheet = bottomSheetDialog.parentBottomSheet
        // Does nothing when no parent sheet is attached, so running it late never throws.
        parentSheet?.dismiss()
    }
}
