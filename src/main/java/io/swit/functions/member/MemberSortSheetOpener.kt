/*
 * Shows the member sort bottom sheet, using the "start_destination" argument to make it begin at
 * the sort dialog screen.
 */
package io.swit.functions.member

import androidx.core.os.bundleOf
import io.swit.R

internal class MemberSortSheetOpener(
    private val fragment: MemberListFragment
) : () -> Unit {
    override fun invoke() {
        val sheet = MemberSortBottomSheetDialog()
        sheet.arguments = bundleOf("start_destination" to R.id.member_sort_bottom_sheet_dialog_fragment)
        sheet.show(fragment.childFragmentManager, null)
    }
}
