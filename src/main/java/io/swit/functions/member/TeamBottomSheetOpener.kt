/*
 * Shows the team picker sheet under the member list fragment, starting at the team bottom sheet
 * destination given in its arguments.
 */
package io.swit.functions.member

import androidx.core.os.bundleOf
import io.swit.R

internal class TeamBottomSheetOpener(
    private val fragment: MemberListFragment
) : () -> Unit {
    override fun invoke() {
        val sheet = MemberTeamBottomSheetDialog()
        sheet.arguments = bundleOf("start_destination" to R.id.team_bottom_sheet_dialog_fragment)
        sheet.show(fragment.childFragmentManager, null)
    }
}
