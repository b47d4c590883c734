/*
 * Shows the members' workspace filter sheet in the fragment's child manager. Its
 * "start_destination" argument opens it on the move-member-workspace screen.
 */
package io.swit.functions.member

import androidx.core.os.bundleOf
import io.swit.R

internal class MemberWorkspaceFilterOpener(
    private val fragment: MemberListFragment
) : () -> Unit {
    override fun invoke() {
        val sheet = MemberWorkspaceFilterContain()
        sheet.arguments = bundleOf("start_destination" to R.id.move_member_workspace_bottom_sheet)
        sheet.show(fragment.childFragmentManager, null)
    }
}
